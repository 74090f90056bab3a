/*
 * Tracks which list position holds focus and its text selection, and calls Haptics.perform with a
 * pending request when focus is lost after the selection changed. focusedPosition is read and
 * written through FlowPropertyDelegate over focusedPositionFlow, which starts holding null.
 * clearFocus and setFocusedPosition update the position and selection, while setHasFocus compares
 * the current selection against lastFocusedRange.
 */
package app.livedata

import app.flow.FlowPropertyDelegate
import app.flow.Haptics
import app.flow.PendingFocusRequest
import app.logging.LogFacade
import app.util2.AppUtils

class FocusState {

    private var hasFocus = false
    var selectionRange: Pair<Int, Int> = Pair(0, 0)
        private set
    private var selectionText = ""
    private val focusedPositionFlow = AppUtils.wrapOptional<Int?>(null)
    private val focusedPositionState = FlowPropertyDelegate(focusedPositionFlow)
    var focusedPosition: Int? by focusedPositionState
        private set
    /**
     * Starts at (0, 0) and is updated only when focus is gained; clearFocus leaves it unchanged.
     */
    private var lastFocusedRange: Pair<Int, Int> = selectionRange
    private val pendingFocusRequest = PendingFocusRequest()

    fun clearFocus() {
        // reset position
        focusedPosition = null
        selectionRange = Pair<Int, Int>(0, 0)
        selectionText = ""

        LogFacade.broadcast.logDebug("Remove focus")
    }

    fun setFocusedPosition(
        positionInRecycler: Int, selectionRange: Pair<Int, Int>, selectionText: String, caller: String?,
    ) {
        focusedPosition = positionInRecycler
        this.selectionRange = Pair<Int, Int>(selectionRange.first, selectionRange.second)
        this.selectionText = selectionText

        LogFacade.broadcast.logDebug(
            "%s - setFocusedPosition: positionInRecycler: %d, selectionRange: (%d - %d), text: %s", caller,
            positionInRecycler, this.selectionRange.first, this.selectionRange.second, selectionText
        )
    }

    fun setHasFocus(hasFocus: Boolean) {
        this.hasFocus = hasFocus
        if (hasFocus) {
            lastFocusedRange = selectionRange
        } else {
            // Pair compares by value: gaining focus at (2, 5) and losing it at (3, 3) performs
            // haptics, while losing it still at (2, 5) does not.
            if (selectionRange != lastFocusedRange) {
                Haptics.perform(pendingFocusRequest)
            }
        }
    }
}
