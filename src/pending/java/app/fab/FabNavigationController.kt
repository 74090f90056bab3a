package app.fab

import app.ui.actions.ActionRunnable
import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import androidx.appcompat.widget.h1_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.c0_2
import app.animation.AnimationConfig
import app.animation.ResetAnimatorListener
import app.click.DispatchingClickListener
import app.click.SwitchingAnimatorUpdateListener
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lornenix.maxnote.R
import com.lornenix.maxnote.ui.main.FabColorUpdater
import com.lornenix.maxnote.ui.main.MainColorProperty
import com.lornenix.maxnote.views.NonClickableBottomAppBar
import context.ContextUtil
import app.navigation.fragments.ItemSheetViewHolder
import runnables.FabColorRunnable
import taskexec.MainThread
import app.notes.util.FabTintBinder
import app.util2.AppUtils

class FabNavigationController(
    primaryColor: Int,
    secondaryColor: Int,
    fragmentManager: c0_2,
    fabColorProvider: MainColorProperty,
    val fab: FloatingActionButton,
    bottomAppBar: NonClickableBottomAppBar,
    cradleOffsetCallback: FabColorUpdater
) : ItemSheetViewHolder(fragmentManager) {

    val fabColorProvider: () -> Int = fabColorProvider
    val bottomAppBar: BottomAppBar = bottomAppBar
    val cradleOffsetCallback: (Int) -> Unit = cradleOffsetCallback
    val fabMargin = ContextUtil.getDimensionPixelSize(fab.context, R.dimen.fab_margin)
    val fabIconHelper = FabTintBinder(fab, primaryColor, secondaryColor)
    /**
     * Scales the fab margin by the animated fraction: 0 removes the cradle offset and 1 applies
     * the full margin, so a 16px margin at 0.5 gives 8px.
     */
    val cradleOffsetAnimator = AnimationConfig { offsetFraction: Float ->
        this.bottomAppBar.cradleVerticalOffset = fabMargin * offsetFraction
    }

    init {
        fab.setOnClickListener(DispatchingClickListener(1, this))
        // Filter 0 selects the branch that calls attachTo on the top FabController fragment.
        fab.setOnLongClickListener(FabLongClickListener(adapterFilter = 0, delegate = this))
    }

    override fun bindFragment(fragment: Fragment) {
        // Fragments that are not FabController get false posted and the fallback color.
        if (fragment !is FabController) {
            MainThread.post(ActionRunnable(this, false))
            applyFabColor(null)
            return
        }

        val visibilityFlow = fragment.fabVisibility
        // Each flow runs in its own lifecycle coroutine, paused while the fragment is below
        // STARTED and cancelled when its lifecycle is destroyed.
        AppUtils.lifecycleScope(fragment).launchWhenStarted {
            visibilityFlow.collect { isVisible ->
                MainThread.post(ActionRunnable(this@FabNavigationController, isVisible))
            }
        }

        val badgeCountFlow = fragment.badgeCount
        AppUtils.lifecycleScope(fragment).launchWhenStarted {
            badgeCountFlow.collect { badgeCount ->
                applyFabColor(badgeCount)
            }
        }

        val modeFlow = fragment.mode
        AppUtils.lifecycleScope(fragment).launchWhenStarted {
            modeFlow.collect { mode ->
                fab.setImageResource(when (mode) {
                    FabMode.PLUS -> R.drawable.avd_check_to_plus
                    FabMode.CHECK -> R.drawable.avd_plus_to_check
                })
                MainThread.post(h1_2(10, this@FabNavigationController))
            }
        }

        val isEnabledFlow = fragment.isEnabled
        AppUtils.lifecycleScope(fragment).launchWhenStarted {
            isEnabledFlow.collect { isEnabled ->
                val disabled = !isEnabled
                val offsetAnimation = cradleOffsetAnimator
                // Disabled collapses the cradle offset to 0; enabled restores the full margin.
                val target = if (disabled) 0.0f else 1.0f
                val current = offsetAnimation.value
                // Already at the target: no animator is built, but onUpdate still reapplies the
                // offset to the bar.
                if (current == target) {
                    offsetAnimation.value = target
                    offsetAnimation.onUpdate(target)
                } else {
                    // Cancelling first keeps two animators from writing the offset, and the new
                    // one starts from the current value, so the offset does not jump.
                    offsetAnimation.animator?.cancel()
                    val valueAnimator = ValueAnimator.ofFloat(current, target)
                    valueAnimator.setEvaluator(FloatEvaluator())
                    valueAnimator.setInterpolator(offsetAnimation.interpolatorProvider())
                    valueAnimator.setDuration(offsetAnimation.duration)
                    valueAnimator.addUpdateListener(SwitchingAnimatorUpdateListener(1, offsetAnimation))
                    valueAnimator.addListener(ResetAnimatorListener(offsetAnimation))
                    offsetAnimation.animator = valueAnimator
                    MainThread.post(h1_2(9, offsetAnimation))
                }
            }
        }
    }

    /**
     * A null color falls back to fabColorProvider, read at call time.
     */
    fun applyFabColor(notesColor: Int?) {
        MainThread.post(
            FabColorRunnable(
                notesColor ?: fabColorProvider(),
                this,
                2
            )
        )
    }
}
