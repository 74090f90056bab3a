/*
 * Matches image items in a delegate-based list and builds an ImageViewHolder for each, passing
 * along the cloudless filter flag and the click and menu-action callbacks so every holder shares
 * the same handlers.
 */
package app.imagelist

import action.MenuItemModel
import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class ImageItemDelegate(
    private val cloudlessFilterEnabled: Boolean,
    private val onImageClick: (ImageView, ImageAdapterItem) -> Unit,
    private val onAction: (ImageAdapterItem, MenuItemModel) -> Unit
) : AdapterDelegate() {

    override fun isForItem(item: DelegateItem): Boolean = item is ImageAdapterItem

    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<DelegateItem> =
        ImageViewHolder(
            parent,
            cloudlessFilterEnabled,
            onImageClick,
            onAction
        )

}
