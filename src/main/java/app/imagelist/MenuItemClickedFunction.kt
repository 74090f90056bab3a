/*
 * Maps a chosen item of the image action menu to the matching NoteAction and reports it, together
 * with the holder's current item, through the holder's onAction callback.
 */
package app.imagelist

import action.NoteAction
import android.view.MenuItem
import com.lornenix.maxnote.R

class MenuItemClickedFunction(private val holder: ImageViewHolder) : (MenuItem) -> Unit {
    override fun invoke(menuItem: MenuItem) {
        // Items with other ids, such as the header, are ignored.
        when (menuItem.itemId) {
            R.id.action_change_order ->
                holder.onAction(holder.adapterItem, NoteAction.CHANGE_ORDER)
            R.id.action_share ->
                holder.onAction(holder.adapterItem, NoteAction.SHARE)
            R.id.action_open_with ->
                holder.onAction(holder.adapterItem, NoteAction.OPEN_WITH)
            R.id.action_save_to_downloads ->
                holder.onAction(holder.adapterItem, NoteAction.SAVE_TO_DOWNLOADS)
            R.id.action_delete ->
                holder.onAction(holder.adapterItem, NoteAction.DELETE)
        }
    }
}
