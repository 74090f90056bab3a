package ui.beldator

import app.checklist2.ChecklistAdapterItem
import app.livedata.notifyChanged
import com.lornenix.maxnote.domain.ChecklistItem

/**
 * Добавляет новый элемент чеклиста в конец.
 */
class AddChecklistItemOnBottom(
    private val fragment: BeldaTorFragment
) : Function0<Unit>  {
    override fun invoke() = with(fragment.viewModel) {
        notifyChanged(checklistState)
        val checklistItem = ChecklistItem(text = "")
        // Index one past the last checklist row, where the new item will appear. With no checklist
        // rows, indexOfLast gives -1, so focus goes to position 0.
        val checklistItemDelegatePositionOnBottom = uiState
            .adapterItems
            .indexOfLast { it is ChecklistAdapterItem } + 1
        focusState.positionInRecycler = checklistItemDelegatePositionOnBottom
        focusState.selectionRange = 0 to 0
        focusState.text = ""
        tl.a_2.a.a(
            "%s - setFocusedPosition: positionInRecycler: %d, selectionRange: (%d - %d), text: %s",
            "addChecklistItemOnBottom",
            checklistItemDelegatePositionOnBottom,
            0,
            0,
            ""
        )
        val checklistItems = noteState.checklistItems.toMutableList()
        checklistItems.add(checklistItem)
        noteState.updateChecklistItems(checklistItems)
    }
}
