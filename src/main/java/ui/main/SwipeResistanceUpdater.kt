package ui.main

import android.view.View
import app.util2.AppUtils
import analytics.BooleanSource
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import com.reginald.swiperefresh.CustomSwipeRefreshLayout

/**
 * Used as a callback that gets the parent view and returns whether resistance is now applied.
 */
class SwipeResistanceUpdater(
    private val activity: MaxNoteActivity,
    private val swipeLayout: CustomSwipeRefreshLayout
) : (View) -> Boolean {

    override fun invoke(parent: View): Boolean {
        // Resistance factor should be applied only if
        // 1. keyboard is hidden AND
        // 2. reachability mode is not active AND
        // 3. top-most visible fragment implements BooleanSource interface AND
        // 4. top-most visible fragment returns true on isChecked()

        val resistanceShouldBeApplied = with(activity) {
            // If the context is invalid, the remaining checks are skipped and resistance becomes
            // 0.
            !isFinishing && !isDestroyed
                    && !keyboardVisibilityService.isKeyboardVisible
                    && !reachabilityController.state.activeState
                    && AppUtils.findTopFragment(supportFragmentManager)
                .let { it as? BooleanSource }
                ?.isChecked() == true
        }

        // 0F clears any resistance set by an earlier call.
        val resistanceRatio = if (resistanceShouldBeApplied) 0.5F else 0F
        swipeLayout.setResistanceFactor(resistanceRatio)
        return resistanceShouldBeApplied
    }
}
