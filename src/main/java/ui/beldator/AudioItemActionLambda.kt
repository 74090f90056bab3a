/*
 * Turns a menu choice on an audio list item into a call to the fragment's item-action handler,
 * passing the action, the item's id and a new empty bundle.
 */
package ui.beldator

import action.MenuItemModel
import app.audio.AudioAdapterItem
import app.platform.emptyBundle
import com.lornenix.maxnote.ui.beldator.BeldaTorFragment

class AudioItemActionLambda(private val fragment: BeldaTorFragment) :
    Function2<AudioAdapterItem, MenuItemModel, Unit> {
    override fun invoke(
        audioAdapterItem: AudioAdapterItem,
        action: MenuItemModel
    ) {
        val bundle = emptyBundle()
        fragment.onItemAction(
            action,
            audioAdapterItem.id,
            bundle
        )
    }

}
