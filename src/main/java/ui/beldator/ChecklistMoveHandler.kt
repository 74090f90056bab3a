/*
 * Moves a dragged checklist row within the note's checklist. Adapter positions are mapped to
 * checklist positions, and with autosorting the target is clamped to the item's completion group.
 * The item is then shifted by adjacent swaps in a copy of the checklist, which is written back to
 * the note state before the adapter items are rebuilt.
 */
package ui.beldator

import app.checklist2.ChecklistAdapterItem
import com.lornenix.maxnote.domain.ChecklistItem
import com.lornenix.maxnote.domain.isNotCompleted
import com.lornenix.maxnote.domain.optionAutosorting
import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import java.util.Collections

class ChecklistMoveHandler(private val fragment: BeldaTorFragment) : (Int, Int) -> Boolean {

    override operator fun invoke(fromPosition: Int, toPosition: Int): Boolean {
        var fromPositionAdapter = fromPosition
        var toPositionAdapter = toPosition
        var moved = false

        with(fragment.viewModel) {
            val currentItems = uiState.items

            // Out-of-range positions or a non-checklist source cancel the move, leaving moved
            // false.
            val fromAdapterItem = currentItems.getOrNull(fromPositionAdapter) ?: return@with
            val toAdapterItem = currentItems.getOrNull(toPositionAdapter) ?: return@with
            if (fromAdapterItem !is ChecklistAdapterItem) return@with

            // Map adapter positions to positions inside the checklist
            val checklistItems = uiState.checklistItems
            val fromPositionChecklist = checklistItems.indexOf(fromAdapterItem)
            // A target outside the checklist is measured from the last checklist row and clamped;
            // e.g. with the checklist at adapter rows 2 to 5, a target at row 7 gives 7 - 5 = 2,
            // and a header at row 0 gives -5, clamped to 0.
            val toPositionChecklist = if ((toAdapterItem !is ChecklistAdapterItem) || (toAdapterItem !in checklistItems)) {
                currentItems.indexOf(toAdapterItem)
                    .minus(other = currentItems.indexOf(element = checklistItems.last()))
                    .coerceIn(range = checklistItems.indices)
            } else checklistItems.indexOf(element = toAdapterItem)

            fromPositionAdapter = fromPositionChecklist
            toPositionAdapter = toPositionChecklist

            val currentNoteState = noteState

            val autosorting: Boolean =
                currentNoteState.noteOptions.optionAutosorting() ?: notesSettingsPrefs.isAutosortingByDefault()

            // With autosorting an item stays inside the group of items with the same completion state
            if (autosorting) {
                val currentChecklistItems: List<ChecklistItem> = currentNoteState.checklistItems

                val fromChecklistItem = currentChecklistItems[fromPositionAdapter]
                val toChecklistItem = currentChecklistItems[toPositionAdapter]

                // Example: with [A open, B open, C done], dragging A onto C retargets A to index
                // 1, the last open item, so the two groups stay apart.
                if (fromChecklistItem.isCompleted != toChecklistItem.isCompleted) {
                    toPositionAdapter = if (fromChecklistItem.isNotCompleted) {
                        currentChecklistItems.indexOfLast { it.isNotCompleted }
                    } else {
                        currentChecklistItems.indexOfFirst { it.isCompleted }
                    }
                }
            }

            // Swap checklist items
            val newChecklistItems = ArrayList(currentNoteState.checklistItems)

            fun informChanged() {
                moved = true
                currentNoteState.updateChecklistItems(checklistItems = newChecklistItems)
                updateChecklistAdapterItems()
                buildAdapterItems()
            }

            // Adjacent swaps shift the item along; moving from 0 to 2 swaps (0,1) then (1,2), so
            // the item lands at 2 and the items between move back by one.
            if (fromPositionAdapter < toPositionAdapter) {
                for (i in fromPositionAdapter until toPositionAdapter) {
                    Collections.swap(newChecklistItems, i, i + 1)
                }
                informChanged()
            } else {
                val toLimit = toPositionAdapter + 1
                // When from equals to, toLimit is greater than from, so nothing is swapped and
                // moved stays false.
                if (toLimit <= fromPositionAdapter) {
                    for (i in fromPositionAdapter downTo toLimit) {
                        Collections.swap(newChecklistItems, i, i - 1)
                    }
                    informChanged()
                }
            }
        }
        return moved
    }
}
