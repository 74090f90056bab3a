/*
 * One click listener serves several notes-list views, and the mode set at construction picks the
 * action on the host NotesListFragment. The actions are clearing the isSelectionNotActive
 * condition, adding a text or checklist note, sending a sign-out request, opening or closing text
 * search, and clearing the category filter. The clicked view is never read, and unknown modes
 * throw NullPointerException.
 */
package com.lornenix.maxnote.ui.noteslist

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.lornenix.maxnote.common.events.send
import n0.a.a

class NotesListClickListener(private val mode: Int, private val host: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            // The long-click listener's mode 0 sets this same condition back to true.
            0 -> {
                (host as NotesListFragment).uiState.isSelectionNotActive.setSatisfied(false)
            }
            1 -> {
                (host as NotesListFragment).addTextNote(null)
            }
            2 -> {
                (host as NotesListFragment).addChecklistNote()
            }
            3 -> {
                (host as NotesListFragment).googleAccountService.signOutRequest.send()
            }
            4 -> {
                (host as NotesListFragment).viewModel.textSearchQuery.value = ""
                val textInputSearch: EditText? = (host as NotesListFragment).binding.includeToolbarSearch.textInputSearch
                // When the search field is missing, no focus or keyboard request is made.
                if (textInputSearch == null) {
                    a.b("showKeyboard failed, EditText == null")
                } else {
                    // shows the keyboard for the search field after a short delay
                    val manager = textInputSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Focus and showSoftInput run together inside the delayed block, 10 ms after
                    // the click.
                    textInputSearch.postDelayed({
                        textInputSearch.requestFocus()
                        manager.showSoftInput(textInputSearch, 0)
                    }, 10L)
                }
            }
            5 -> {
                // close search button
                (host as NotesListFragment).closeTextSearch()
            }
            6 -> {
                // Categories filter -> clear all
                (host as NotesListFragment).viewModel.checkedCategoriesIds.setSelection(emptySet())
                (host as NotesListFragment).categoriesAdapter.notifyDataSetChanged()
            }
            else -> throw NullPointerException()
        }
    }
}
