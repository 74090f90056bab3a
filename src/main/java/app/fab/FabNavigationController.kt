/*
 * Drives a floating action button and the bottom app bar cradle from whichever fragment is bound.
 * The constructor routes fab clicks and long clicks to the topmost fragment when it is a
 * FabController. bindFragment either hides the fab and restores the default color, or starts
 * coroutines on the fragment's view lifecycle that collect its visibility, badge count, mode and
 * enabled flows. Color changes pass through applyFabColor. Enabled changes animate the cradle's
 * vertical offset between zero and fabMargin.
 */
package app.fab

import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.Animatable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.animation.AnimationConfig
import app.animation.ResetAnimatorListener
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lornenix.maxnote.R
import com.lornenix.maxnote.ui.main.FabColorUpdater
import com.lornenix.maxnote.ui.main.MainColorProperty
import com.lornenix.maxnote.views.NonClickableBottomAppBar
import app.navigation.fragments.ItemSheetViewHolder
import taskexec.MainThread
import app.notes.util.FabTintBinder
import app.util2.AppUtils
import app.util2.ColorUtils

class FabNavigationController(
    primaryColor: Int,
    secondaryColor: Int,
    fragmentManager: FragmentManager,
    fabColorProvider: MainColorProperty,
    val fab: FloatingActionButton,
    bottomAppBar: NonClickableBottomAppBar,
    cradleOffsetCallback: FabColorUpdater
) : ItemSheetViewHolder(fragmentManager) {

    /**
     * The constructor arguments are assigned straight to function types, so MainColorProperty must
     * be usable as () -> Int and FabColorUpdater as (Int) -> Unit.
     */
    val fabColorProvider: () -> Int = fabColorProvider
    val bottomAppBar: BottomAppBar = bottomAppBar
    val cradleOffsetCallback: (Int) -> Unit = cradleOffsetCallback
    val fabMargin = fab.resources.getDimensionPixelSize(R.dimen.fab_margin)
    val fabIconHelper = FabTintBinder(fab, primaryColor, secondaryColor)
    /**
     * Maps an offset fraction to the bar's cradleVerticalOffset: 0 gives 0 px and 1 gives
     * fabMargin, so with a 16 px margin a fraction of 0.5 gives 8 px.
     */
    val cradleOffsetAnimator = AnimationConfig { offsetFraction: Float ->
        this.bottomAppBar.cradleVerticalOffset = fabMargin * offsetFraction
    }

    init {
        // The top fragment is looked up at click time, so a click reaches whatever is on top then;
        // the safe cast makes it a no-op for other fragments.
        fab.setOnClickListener { (AppUtils.findTopFragment(fragmentManager) as? FabController)?.onFabClick() }
        // A long click attaches the fab to the top FabController fragment.
        fab.setOnLongClickListener {
            (AppUtils.findTopFragment(fragmentManager) as? FabController)?.attachFab(fab)
            true
        }
    }

    override fun bindFragment(fragment: Fragment) {
        // Passing null makes applyFabColor fall back to fabColorProvider, so a non-FabController
        // fragment gets the default color as well as a hidden fab.
        if (fragment !is FabController) {
            MainThread.post { fab.hide() }
            applyFabColor(null)
            return
        }

        val visibilityFlow = fragment.fabVisible
        // Each flow runs in its own lifecycle coroutine, paused while the fragment is below
        // STARTED and cancelled when its view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            visibilityFlow.collect { isVisible ->
                MainThread.post { if (isVisible) fab.show() else fab.hide() }
            }
        }

        val badgeCountFlow = fragment.badgeCount
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each emitted value is used directly as the tint color in applyFabColor.
            badgeCountFlow.collect { badgeCount ->
                applyFabColor(badgeCount)
            }
        }

        val modeFlow = fragment.fabMode
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            modeFlow.collect { mode ->
                fab.setImageResource(when (mode) {
                    FabMode.PLUS -> R.drawable.avd_check_to_plus
                    FabMode.CHECK -> R.drawable.avd_plus_to_check
                })
                MainThread.post { (fab.drawable as? Animatable)?.start() }
            }
        }

        val isEnabledFlow = fragment.fabEnabled
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            isEnabledFlow.collect { isEnabled ->
                val disabled = !isEnabled
                val offsetAnimation = cradleOffsetAnimator
                // Enabled maps to fraction 1 (offset fabMargin) and disabled to 0 (no offset).
                val target = if (disabled) 0.0f else 1.0f
                val current = offsetAnimation.currentFraction
                // Already at the target, so no animator is built; the value is only reapplied to
                // the bar.
                if (current == target) {
                    offsetAnimation.currentFraction = target
                    offsetAnimation.onUpdate(target)
                } else {
                    // current was read before cancelling, so the new animation resumes where the
                    // interrupted one stopped, for example from 0.4 back up to 1.
                    offsetAnimation.animator?.cancel()
                    val valueAnimator = ValueAnimator.ofFloat(current, target)
                    valueAnimator.setEvaluator(FloatEvaluator())
                    valueAnimator.setInterpolator(offsetAnimation.interpolator())
                    valueAnimator.setDuration(offsetAnimation.durationMillis)
                    // Each frame stores the fraction in the shared config before applying it, so a
                    // later change starts from the true current value.
                    valueAnimator.addUpdateListener {
                        offsetAnimation.currentFraction = it.animatedValue as Float
                        offsetAnimation.onUpdate(offsetAnimation.currentFraction)
                    }
                    valueAnimator.addListener(ResetAnimatorListener(offsetAnimation))
                    offsetAnimation.animator = valueAnimator
                    // The posted block reads animator again when it runs, so if a newer animator
                    // has been stored by then, that newer one is started.
                    MainThread.post { offsetAnimation.animator?.start() }
                }
            }
        }
    }

    /**
     * The fallback color is read on the calling thread. The tint animations and the callback run
     * posted to the main thread, with the icon tinted by the contrast color that
     * ColorUtils.contrastTextColor picks for the background.
     */
    fun applyFabColor(notesColor: Int?) {
        val color = notesColor ?: fabColorProvider()
        MainThread.post {
            fabIconHelper.backgroundTint.animateTo(color)
            fabIconHelper.imageTint.animateTo(ColorUtils.contrastTextColor(color))
            cradleOffsetCallback(color)
        }
    }
}
