/*
 * Turns a menu choice on an image list item into a call to the fragment's item-action handler,
 * passing the action, the item's id and a new empty bundle.
 */
package ui.beldator

import action.MenuItemModel
import app.imagelist.ImageAdapterItem
import app.platform.emptyBundle
import com.lornenix.maxnote.ui.beldator.BeldaTorFragment

class ImageItemActionLambda(private val fragment: BeldaTorFragment) :
    Function2<ImageAdapterItem, MenuItemModel, Unit> {
    override fun invoke(
        imageAdapterItem: ImageAdapterItem,
        action: MenuItemModel
    ) {
        val bundle = emptyBundle()
        fragment.onItemAction(
            action,
            imageAdapterItem.id,
            bundle
        )
    }
}
