package reachability

import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import com.lornenix.maxnote.R

/**
 * Look of the reachability bar: the layout inflated into it and the height it keeps when closed.
 * The name is what the preferences store.
 */
enum class ReachabilityType(@LayoutRes val layoutResId: Int, @DimenRes val minHeightResId: Int) {
    WINTER(R.layout.view_reachability_winter, R.dimen.reachability_min_height),
    SPRING(R.layout.view_reachability_spring, R.dimen.reachability_min_height),
    SUMMER(R.layout.view_reachability_summer, R.dimen.reachability_min_height),
    AUTUMN(R.layout.view_reachability_autumn, R.dimen.reachability_min_height),
}
