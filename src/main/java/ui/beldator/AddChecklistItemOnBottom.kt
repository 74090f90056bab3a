/*
 * Appends an empty checklist item to the current note and moves focus to the adapter position just
 * after the last checklist row, where the new row will appear.
 */
package ui.beldator

import app.checklist2.ChecklistAdapterItem
import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import com.lornenix.maxnote.domain.ChecklistItem

/**
 * Добавляет новый элемент чеклиста в конец.
 */
class AddChecklistItemOnBottom(
    private val fragment: BeldaTorFragment
) : Function0<Unit>  {
    override fun invoke() = with(fragment.viewModel) {
        val checklistItem = ChecklistItem(text = "")
        // With checklist rows at positions 3..5 this gives 6; with no checklist rows, indexOfLast
        // returns -1 and the result is 0.
        val checklistItemDelegatePositionOnBottom = uiState
            .items
            .indexOfLast { it is ChecklistAdapterItem } + 1
        focusState.setFocusedPosition(
            checklistItemDelegatePositionOnBottom,
            0 to 0,
            "",
            "addChecklistItemOnBottom"
        )
        val checklistItems = noteState.checklistItems.toMutableList()
        checklistItems.add(checklistItem)
        noteState.updateChecklistItems(checklistItems)
    }
}
