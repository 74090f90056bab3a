/*
 * Holds the fab's visibility, color, icon and vertical offset flag as MutableStateFlows, each also
 * exposed as a plain var through FlowPropertyDelegate.
 */
package app.fab

import app.flow.FlowPropertyDelegate
import kotlinx.coroutines.flow.MutableStateFlow

class FabUiState(
    fabVisibility: Boolean,
    fabColor: Int,
    fabIcon: FabMode
) {
    val fabVisibilityFlow = MutableStateFlow(fabVisibility)
    var fabVisibility: Boolean by FlowPropertyDelegate(fabVisibilityFlow)
    val fabColorFlow = MutableStateFlow(fabColor)
    var fabColor: Int by FlowPropertyDelegate(fabColorFlow)
    val fabIconFlow = MutableStateFlow(fabIcon)
    var fabIcon: FabMode by FlowPropertyDelegate(fabIconFlow)
    /**
     * Unlike the other three, this starts false rather than from a constructor argument.
     */
    val fabHasVerticalOffsetFlow = MutableStateFlow(false)
    var fabHasVerticalOffset: Boolean by FlowPropertyDelegate(fabHasVerticalOffsetFlow)
}
