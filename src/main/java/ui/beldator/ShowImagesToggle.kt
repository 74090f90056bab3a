/*
 * Stores the switch state as imagesOneColumn in the notes settings first, then asks the view model
 * to rebuild the image items.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment

class ShowImagesToggle(private val fragment: BeldaTorFragment) : (Boolean) -> Unit {
    override operator fun invoke(p1: Boolean) {
        fragment.run {
            notesSettingsPrefs.imagesOneColumn = p1
            viewModel.updateImageAdapterItems()
        }
    }
}
