/*
 * Adapts a menu-item click callback by passing each tapped item unchanged to the fragment's
 * toolbar menu handler.
 */
package app.notes.list

import android.view.MenuItem

internal class AttachmentMenuItemClickHandler(
    private val receiver: NotesListFragment
) : (MenuItem) -> Unit {

    override fun invoke(menuItem: MenuItem) {
        receiver.onToolbarMenuItemSelected(menuItem)
    }
}
