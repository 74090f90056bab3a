package ui.beldator

import app.checklist2.ChecklistAdapterItem
import app.livedata.ObservableValue
import app.logging.LogFacade
import com.lornenix.maxnote.domain.ChecklistItem

class AddChecklistItemOnTopAction(
    private val fragment: BeldaTorFragment
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel

        ObservableValue.assignDefault(viewModel.checklistItemsState)

        val newItem = ChecklistItem(text = "")
        val adapterItems = viewModel.uiState.currentItems()
        // Focus goes to the first checklist row, or -1 if there is none. After the insert at index
        // 0 below, the new empty item sits there, with an empty selection at 0.
        val positionInRecycler = adapterItems.indexOfFirst { it is ChecklistAdapterItem }
        viewModel.checklistState.apply {
            focusedPositionState = positionInRecycler
            selectionRange = 0 to 0
            selectionText = ""
        }
        LogFacade.broadcast.log(
            "%s - setFocusedPosition: positionInRecycler: %d, selectionRange: (%d - %d), text: %s",
            "addChecklistItemOnTop",
            positionInRecycler,
            0,
            0,
            ""
        )
        with(viewModel.noteState) {
            // Inserts into a copy, so existing items shift down one place and the current list is
            // not modified.
            updateChecklistItems(checklistItems.toMutableList().also { it.add(0, newItem) })
        }
    }
}
