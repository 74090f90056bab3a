/*
 * Prepends an empty checklist item to the note and moves focus to the first checklist row, passing
 * the pair 0 to 0 and the tag "addChecklistItemOnTop".
 */
package ui.beldator

import app.checklist2.ChecklistAdapterItem
import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import com.lornenix.maxnote.domain.ChecklistItem

class AddChecklistItemOnTopAction(
    private val fragment: BeldaTorFragment
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel

        val newItem = ChecklistItem(text = "")
        val adapterItems = viewModel.uiState.items
        // indexOfFirst returns -1 when no checklist row exists. Focus is set before the list
        // update, using row positions from the current uiState.
        val positionInRecycler = adapterItems.indexOfFirst { it is ChecklistAdapterItem }
        viewModel.focusState.setFocusedPosition(
            positionInRecycler,
            0 to 0,
            "",
            "addChecklistItemOnTop"
        )
        with(viewModel.noteState) {
            // toMutableList builds a new list, so the empty item is inserted at index 0 of a copy
            // and the current list is left untouched.
            updateChecklistItems(checklistItems.toMutableList().also { it.add(0, newItem) })
        }
    }
}
