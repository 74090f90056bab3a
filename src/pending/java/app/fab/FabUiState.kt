package app.fab

import androidx.datastore.preferences.protobuf.j1_2
import app.util2.AppUtils

class FabUiState(
    fabVisibility: Boolean,
    fabColor: Int,
    fabIcon: FabMode
) {
    /**
     * Each flow is seeded from the matching constructor argument.
     */
    val fabVisibilityFlow = AppUtils.mutableFlowOf(fabVisibility)
    var fabVisibility: Boolean by j1_2.G(fabVisibilityFlow, null, 6)
    val fabColorFlow = AppUtils.mutableFlowOf(fabColor)
    var fabColor: Int by j1_2.G(fabColorFlow, null, 6)
    val fabIconFlow = AppUtils.mutableFlowOf(fabIcon)
    var fabIcon: FabMode by j1_2.G(fabIconFlow, null, 6)
    /**
     * Not a constructor parameter, so the vertical offset flow always starts as false.
     */
    val fabHasVerticalOffsetFlow = AppUtils.mutableFlowOf(false)
    var fabHasVerticalOffset: Boolean by j1_2.G(fabHasVerticalOffsetFlow, null, 6)
}
