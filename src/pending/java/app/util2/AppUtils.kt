package app.util2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lornenix.maxnote.R

object AppUtils {

    /**
     * The screen on top of the main activity's fragment container, or null when there is none.
     * Dialogs are not screens and are never returned.
     */
    @JvmStatic
    fun findTopFragment(fragmentManager: FragmentManager): Fragment? =
        fragmentManager.findFragmentById(R.id.fragmentContainer)
}
