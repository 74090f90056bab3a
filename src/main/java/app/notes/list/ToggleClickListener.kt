/*
 * Mode 0 adds a new text note with a null argument. Any other mode turns text search off.
 */
package app.notes.list

import android.view.View

fun NotesListFragment.ToggleClickListener(mode: Int): View.OnClickListener {
    val l = View.OnClickListener {
        when (mode) {
            0 -> addTextNote(null)
            else -> searchService.isTextSearchEnabled = false
        }
    }
    return l
}
