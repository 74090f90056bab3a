/*
 * Binds an image item by asking the fragment's recycler controller to show a viewer for the given
 * ImageView and item.
 */
package ui.beldator

import android.widget.ImageView
import app.imagelist.ImageAdapterItem
import com.lornenix.maxnote.ui.beldator.BeldaTorFragment

class ImageViewBinderLambda(private val fragment: BeldaTorFragment) :
    Function2<ImageView, ImageAdapterItem, Unit> {
    override fun invoke(
        imageView: ImageView,
        imageAdapterItem: ImageAdapterItem
    ) {
        val recyclerController = fragment.recyclerController
        // If the fragment has no recycler controller yet, binding does nothing.
        recyclerController?.showViewer(
            imageView,
            imageAdapterItem
        )
    }
}
