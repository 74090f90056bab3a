/*
 * Looks up a checklist item of the fragment's current note by id, returning the first match or
 * null when no item has that id.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import com.lornenix.maxnote.domain.ChecklistItem

/**
 * Ищет [ChecklistItem] в коллекции по [ChecklistItem.id].
 */
class FindChecklistItemById(
    private val fragment: BeldaTorFragment
) : (Long) -> ChecklistItem? {

    override operator fun invoke(id: Long): ChecklistItem? {
        return fragment.viewModel.noteState.checklistItems.firstOrNull { it.id == id }
    }
}
