/*
 * Implements a one-argument function whose action is picked by the mode given at construction; the
 * Boolean argument is never read. Mode 0 trims the notes selection in the host's view model to ids
 * still in the notes adapter's list. Mode 1 shows or hides the activity's floating button. Mode 2
 * calls refreshSearchRestoreFlag and then passes the router and Screens.NOTES on. The host is cast
 * to NotesListFragment in each branch, and any other mode throws NullPointerException.
 */
package com.lornenix.maxnote.ui.noteslist

import com.lornenix.maxnote.navigation.Screens
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import d.f.b.a.c

class FabStateCallback(private val mode: Int, private val host: Any) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        when (mode) {
            0 -> {
                with((host as NotesListFragment).viewModel) {
                    // Trimming runs only when something is selected, and selectedItems.value is
                    // then asserted non-null with !!.
                    if (checkedNoteIds.hasSelection()) {
                        // keep only the selected ids that are still in the list
                        val noteIds = (host as NotesListFragment).notesAdapter.currentList.map { it.id }
                        // Example: selection {1, 2, 5} against list ids [1, 2, 3] becomes {1, 2}.
                        checkedNoteIds.setSelection(
                            checkedNoteIds.selectedItems.value!!.filter {
                                noteIds.contains(it)
                            }.toSet()
                        )
                    }
                }
            }
            1 -> {
                with((host as NotesListFragment).requireActivity() as MaxNoteActivity) {
                    // The button shows only when all four checks pass; any single failure hides
                    // it.
                    val isShown =
                        (host as NotesListFragment).uiState.isFabVisible() &&
                                (host as NotesListFragment).uiState.isFabVisibilityAllowed.isSatisfied() &&
                                (host as NotesListFragment).uiState.isSelectionNotActive.isSatisfied() &&
                                !(host as NotesListFragment).viewModel.checkedNoteIds.hasSelection()
                    if (isShown) {
                        binding.fab.show()
                    } else {
                        binding.fab.hide()
                    }
                }
            }
            2 -> {
                (host as NotesListFragment).run {
                    refreshSearchRestoreFlag()
                    c(router, Screens.NOTES)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
