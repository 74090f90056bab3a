/*
 * Forwards an adapter position to notifyItemChanged on the host fragment's notes adapter in mode
 * 0, or on its categories adapter in mode 1; any other mode throws NullPointerException.
 */
package com.lornenix.maxnote.ui.noteslist

class ItemChangeCallback(private val mode: Int, private val host: Any) : (Int) -> Unit {
    override fun invoke(position: Int) {
        when (mode) {
            0 -> {
                (host as NotesListFragment).notesAdapter.notifyItemChanged(
                    position
                )
            }
            1 -> {
                (host as NotesListFragment).categoriesAdapter.notifyItemChanged(
                    position
                )
            }
            else -> throw NullPointerException()
        }
    }
}
