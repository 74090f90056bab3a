/*
 * On click, passes the stored menu item to the host fragment's w0, and ignores the clicked view.
 * Modes 0 and 1 do the same thing, and any other mode throws NullPointerException.
 */
package com.lornenix.maxnote.ui.noteslist

import android.view.MenuItem
import android.view.View

class MenuItemClickListener(private val mode: Int, private val host: Any, private val menuItem: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                (host as NotesListFragment).w0(menuItem as MenuItem)
            }
            1 -> {
                (host as NotesListFragment).w0(menuItem as MenuItem)
            }
            else -> throw NullPointerException()
        }
    }
}
