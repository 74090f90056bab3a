/*
 * Observes LiveData and routes each change to the host NotesListFragment by mode. Modes 0 and 1
 * react to new note and category lists by rechecking selection state. Mode 1 also unchecks
 * categories that are gone and reruns the adapter's category chip filters. Mode 2 turns the set of
 * checked note ids into an action mode, whose title and overflow items follow the selected notes.
 * Mode 3 handles search text and mode 4 a set of ids. Null values are ignored in every mode.
 */
package com.lornenix.maxnote.ui.noteslist

import androidx.lifecycle.Observer
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.filters.CategoryChipsFilter
import com.lornenix.maxnote.domain.Category
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import com.lornenix.maxnote.ui.noteslist.adapter.NotesListItem.NoteActionsAdapterItem
import com.lornenix.maxnote.utils.removeLbs

class NotesListObserver<T>(private val mode: Int, private val host: Any) : Observer<T> {
    override fun onChanged(t: T?) {
        when (mode) {
            0 -> {
                if (t != null) {
                    (t as List<*>)
                    (host as NotesListFragment).viewModel.checkSelectionState()
                    // checkSelectionState runs first, and selection is resumed only while it is
                    // active.
                    if ((host as NotesListFragment).isSelectionActive) {
                        (host as NotesListFragment).viewModel.resumeSelection()
                    }
                }
            }
            1 -> {
                if (t != null) {
                    (t as List<Category>)
                    if ((host as NotesListFragment).isSelectionActive) {
                        val selectedIds = (host as NotesListFragment).viewModel.checkedCategoriesIds.selectedItems.value

                        selectedIds?.forEach {
                            // The flag is true when the checked id still exists in the new list.
                            // Example: checked {3, 7} against categories 3 and 4 unchecks 7.
                            val isSelectedCategoryPresentedInRemovedCategories = t.any { category -> category.id == it }
                            if (!isSelectedCategoryPresentedInRemovedCategories) {
                                (host as NotesListFragment).viewModel.checkedCategoriesIds.setItemSelected(false, it)
                            }
                        }
                        (host as NotesListFragment).viewModel.resumeSelection()
                    }

                    (host as NotesListFragment).notesAdapter.filters
                        .filterIsInstance<CategoryChipsFilter>()
                        .forEach { it.invoke() }

                    (host as NotesListFragment).viewModel.checkSelectionState()
                }
            }
            2 -> {
                if (t != null) {
                    (t as Set<Long>)

                    with((host as NotesListFragment).requireActivity() as MaxNoteActivity) {
                        if (t.isNotEmpty()) {
                            // The action mode is started once; later changes only refresh its
                            // title and menu.
                            if (actionMode == null) {
                                actionMode = delegate.startSupportActionMode(this)
                            }
                            // Only note action items are counted. For example, 2 checked out of 5
                            // notes gives "2/5".
                            actionMode?.title =
                                "${t.size}/${(host as NotesListFragment).notesAdapter.currentList.filterIsInstance<NoteActionsAdapterItem>().size}"

                            val menuItems = (host as NotesListFragment).notesAdapter
                                .currentList
                                .filter { t.contains(it.id) }
                                .filterIsInstance<NoteActionsAdapterItem>()

                            // Both favourite items can show at once when the selection mixes
                            // favourite and non-favourite notes.
                            val isFavourite = menuItems.any { !it.note.isFavourite }
                            val isUnmarkFavourite = menuItems.any { it.note.isFavourite }

                            val isNormal = menuItems.any { it.note.isNormal }
                            val isArchived = menuItems.any { it.note.isArchived }
                            val isInTrash = menuItems.any { it.note.isInTrash }

                            // Example: one normal note and one trashed note show archive, to-trash
                            // and restore but hide delete forever, which needs every selected note
                            // to be in trash.
                            val isArchive = isNormal || isInTrash
                            val isToTrash = isNormal || isArchived
                            val isDeleteForever = isInTrash && !isNormal && !isArchived

                            actionMode?.menu
                                ?.findItem(R.id.action_more)
                                ?.subMenu
                                ?.let {
                                    it.findItem(R.id.action_selection_mark_favourite)
                                        .isVisible = isFavourite
                                    it.findItem(R.id.action_selection_unmark_favourite)
                                        .isVisible = isUnmarkFavourite

                                    it.findItem(R.id.action_archive)
                                        .isVisible = isArchive
                                    it.findItem(R.id.action_unarchive)
                                        .isVisible = isArchived
                                    it.findItem(R.id.action_restore_from_trash)
                                        .isVisible = isInTrash
                                    it.findItem(R.id.action_to_trash)
                                        .isVisible = isToTrash
                                    it.findItem(R.id.action_delete_forever)
                                        .isVisible = isDeleteForever
                                }
                        } else {
                            // With nothing checked, the action mode is finished, every row is
                            // redrawn and lastSelected is reset.
                            actionMode?.finish()
                            (host as NotesListFragment).notesAdapter.notifyDataSetChanged()
                            (host as NotesListFragment).viewModel.checkedNoteIds.lastSelected.value = null
                        }
                        // selectionActive is updated from hasSelection on both branches, after the
                        // menu work.
                        val checkedNoteIds = (host as NotesListFragment).viewModel.checkedNoteIds
                        checkedNoteIds.selectionActive.value = checkedNoteIds.hasSelection()
                    }
                }
            }
            3 -> {
                if (t != null) {
                    (t as String)

                    (host as NotesListFragment).run {
                        // Text with a line break is not searched with; it is written back to the
                        // query through removeLbs instead.
                        if (!t.contains("\n")) {
                            // Single-line text refreshes results only while search is open.
                            if (isSearchOpen) {
                                viewModel.checkSelectionState()
                                notesAdapter.onSearchTextChanged()
                            }
                        } else {
                            viewModel.textSearchQuery.value = t.removeLbs()
                        }
                    }
                }
            }
            4 -> {
                if (t != null) {
                    (t as Set<Long>)

                    (host as NotesListFragment).run {
                        // Resumes before checking state, the reverse of mode 0's order.
                        if (isSelectionActive) {
                            viewModel.resumeSelection()
                            viewModel.checkSelectionState()
                        }
                    }
                }
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
