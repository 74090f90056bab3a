/*
 * When a checklist item is toggled, marks the editor as editable and passes the current checklist
 * plus the toggled item to updateChecklistItems, whose merger decides the final list.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import app.checklist2.ChecklistAdapterItem

class ChecklistItemToggleLambda(private val fragment: BeldaTorFragment): Function1<ChecklistAdapterItem, Unit> {
    override fun invoke(it: ChecklistAdapterItem) {
        fragment.viewModel.editable = true
        fragment.viewModel.noteState.updateChecklistItems(
            fragment.viewModel.noteState.checklistItems.plus(
                it.checklistItem
            )
        )
    }
}
