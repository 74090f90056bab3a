package app.util2

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import com.google.android.material.transition.MaterialSharedAxis

fun getColorCompat(@ColorRes colorRes: Int, fragment: Fragment): Int =
    ContextCompat.getColor(fragment.requireContext(), colorRes)

/**
 * The app's screen transitions: shared Z axis, forward on the way in, backward on the way back.
 */
fun Fragment.setDefaultTransitions() {
    enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply { duration = 450L }
    exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply { duration = 450L }
    reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply { duration = 450L }
    returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply { duration = 450L }
}

/**
 * Holds the enter transition until the view is about to draw, so it starts on a laid-out view.
 */
fun Fragment.prepareViewTransitions() {
    postponeEnterTransition()
    val view: View = (requireView().parent as? View) ?: requireView()
    view.doOnPreDraw { startPostponedEnterTransition() }
}
