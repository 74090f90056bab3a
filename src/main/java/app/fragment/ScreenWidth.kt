package app.fragment

import androidx.fragment.app.Fragment

/**
 * A phone-wide screen, narrower than 600 dp.
 */
fun Fragment.isNarrowScreen(): Boolean = resources.configuration.screenWidthDp < 600
