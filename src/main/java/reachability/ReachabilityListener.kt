package reachability

import com.google.android.material.appbar.AppBarLayout
import com.lornenix.maxnote.views.reachability.ReachabilityAppBar

/**
 * Follows the reachability bar as it scrolls: the content's motion follows how far the bar is
 * closed, and a bar pushed fully closed while reachability is active switches it off.
 */
class ReachabilityListener(private val appBar: ReachabilityAppBar) : AppBarLayout.OnOffsetChangedListener {

    // The bar starts closed; only a bar that was open and is pushed closed switches reachability
    // off, not one that is still closed as reachability comes on.
    private var lastClosedFraction = 1f

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        if (range == 0) return
        // 0 when the bar is fully open, 1 when it is closed.
        val closedFraction = -verticalOffset / range.toFloat()
        appBar.motionLayout.progress = closedFraction
        if (closedFraction >= 1f && lastClosedFraction < 1f && appBar.activeStateHolder.activeState) {
            appBar.scrollCallback()
        }
        lastClosedFraction = closedFraction
    }
}
