/*
 * Inserts one new checklist item per given text directly after a chosen item, then publishes the
 * resulting list to the note state.
 */
package ui.beldator

import app.checklist2.ChecklistAdapterItem
import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import com.lornenix.maxnote.domain.ChecklistItem

class InsertChecklistItemsAction(
    private val fragment: BeldaTorFragment,
) : Function2<ChecklistAdapterItem, List<String>, Unit> {

    override operator fun invoke(afterItem: ChecklistAdapterItem, texts: List<String>) {
        with(fragment.viewModel) {
            val afterChecklistItem = afterItem.checklistItem
            val noteState = noteState
            // indexOf gives -1 for a missing item, so the new items then go to the front; an item
            // found at index 2 means inserting at 3.
            val index = noteState.checklistItems.indexOf(afterChecklistItem) + 1
            val newChecklistItemList = texts.map { text -> ChecklistItem(text = text) }

            // Builds a new mutable list so the note state gets a full replacement in a single
            // update.
            val finalList = noteState.checklistItems.toMutableList()
                .apply {
                    addAll(index, newChecklistItemList)
                }

            noteState.updateChecklistItems(finalList)
        }
    }
}
