package com.lornenix.maxnote.ui.noteslist

import android.view.MenuItem

/**
 * The click result comes straight from the fragment for the captured item.
 */
internal class MenuItemClickListener2(private val item: MenuItem, private val fragment: NotesListFragment) : MenuItem.OnMenuItemClickListener {

    // Always forwards the captured menu item, not the clicked one.
    override fun onMenuItemClick(item: MenuItem?): Boolean =
        fragment.w0(this.item)
}
