package screen

import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * A screen of the app that the router opens: it creates the screen's fragment.
 */
interface FragmentProvider : FragmentScreen
