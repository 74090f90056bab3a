/*
 * Turns each emitted flag into app bar behaviour. Scrolling on the blockable behaviour is switched
 * on or off, and the bar collapses when scrolling is off. When scrolling is on and reachability is
 * active, the bar expands with haptic feedback.
 */
package ui.main

import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.flow.Haptics
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import com.lornenix.maxnote.widget.BlockableAppBarLayoutBehavior
import kotlinx.coroutines.flow.FlowCollector

class ReachabilityFlowCollector(
    private val activity: MaxNoteActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(isScrollingEnabled: Boolean) {
        // Both casts throw ClassCastException if the layout params or behavior have another type.
        with(activity.binding.reachabilityAppbarLayout) {
            ((layoutParams as CoordinatorLayout.LayoutParams).behavior as BlockableAppBarLayoutBehavior)
                .isScrollEnabled = isScrollingEnabled

            if (!isScrollingEnabled) {
                setExpanded(false)
            }

            if (isScrollingEnabled && reachabilityState.active) {
                setExpanded(true)
                Haptics.perform(activity.reachabilityController.logQueue)
            }
        }
    }
}
