/*
 * Maps a clicked menu item's id to a NoteAction and passes it, together with the holder's current
 * adapter item, to owner.onAction. Ids that are not listed, including the header, match no branch
 * and do nothing.
 */
package app.audio

import action.MenuItemModel
import action.NoteAction
import android.view.MenuItem
import com.lornenix.maxnote.R

/**
 * Handle all the item clickes except the header one
 */
internal class MenuItemClickHandler(private val owner: AudioViewHolder) : (MenuItem) -> Unit {

    override fun invoke(menuItem: MenuItem) {
        // The adapter item is read inside the lambda, so it is fetched only when one of the listed
        // ids matches.
        val handle = { action: MenuItemModel ->
            owner.onAction(owner.getAdapterItem(), action)
        }

        when (menuItem.itemId) {
            R.id.action_delete -> handle(NoteAction.DELETE)
            R.id.action_open_with -> handle(NoteAction.OPEN_WITH)
            R.id.action_save_to_downloads -> handle(NoteAction.SAVE_TO_DOWNLOADS)
            R.id.action_share -> handle(NoteAction.SHARE)
        }
    }
}
