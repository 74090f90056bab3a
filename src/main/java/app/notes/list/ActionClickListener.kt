/*
 * In mode 0 the listener adds a checklist. Any other mode clears the collapsed category ids, which
 * expands every category, and then rebuilds the notes list.
 */
package app.notes.list

import android.view.View

fun NotesListFragment.ActionClickListener_addChecklist(mode: Int): View.OnClickListener {
    val l = View.OnClickListener {
        when (mode) {
            0 -> addChecklist()
            else -> {
                viewModel.collapsedCategoryIds.value = emptySet()
                viewModel.updateNotesList()
            }
        }
    }
    return l
}
