package fragments

import android.content.res.Configuration
import androidx.fragment.app.Fragment

/**
 * True while the fragment's resources are in landscape orientation.
 */
val Fragment.isLandscape: Boolean
    get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
