/*
 * Callback that ignores the categories box item it receives and opens the fragment's categories
 * dialog.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import category.box.CategoriesBoxAdapterItem

class OnDetailsChangedHandler(private val fragment: BeldaTorFragment) :
    (CategoriesBoxAdapterItem) -> Unit {
    override operator fun invoke(p1: CategoriesBoxAdapterItem) {
        fragment.showCategoriesDialog()
    }
}
