/*
 * Opens an image viewer over the items from itemsProvider, starting at the given item, and keeps
 * an overlay's header, size label and first/last buttons in step with the position shown.
 * showViewer builds the overlay and the viewer, and each position change then runs through
 * updatePageInfo and onPageChanged. Both re-read itemsProvider, so positions match items only
 * while that list stays as it was when the viewer was built. Thumbnails are found in the
 * RecyclerView by the tag "image" plus the item id.
 */
package app.imageviewer

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lornenix.maxnote.R
import com.lornenix.maxnote.service.backup.BackupSource
import action.MenuItemModel as Action

import app.imagelist.ImageAdapterItem
import app.ui.ImageViewerOverlayView
import androidx.core.view.WindowInsetsCompat as r0_2

import kotlin.NoWhenBranchMatchedException

internal class ImageViewerController(
    private val recyclerView: RecyclerView,
    private val insetsProvider: () -> r0_2,
    private val itemsProvider: () -> List<ImageAdapterItem>,
    private val onItemChanged: (ImageAdapterItem?) -> Unit,
    private val onActionSelected: (Action, Long?) -> Unit
) {

    /**
     * Stays null until the first showViewer call and is replaced on each later call, so the page
     * buttons and actions always use the viewer built last.
     */
    private var viewer: pi.a_2<ImageAdapterItem>? = null
    private var overlay: ImageViewerOverlayView? = null
    private var currentImageView: ImageView? = null

    fun showViewer(view: ImageView?, item: ImageAdapterItem) {
        val items = itemsProvider()
        // indexOf gives -1 when item is not in the list; updatePageInfo then finds no item and
        // leaves the overlay text unchanged.
        val index = items.indexOf(item)
        val context = recyclerView.context

        overlay = ImageViewerOverlayView(context).apply {
            navigationBarsInsets = insetsProvider().getInsets(2)
            setActionListener(this@ImageViewerController::onImageAction)
            setOnFirstPageClickListener {
                viewer?.let {
                    val viewerView = it.a.c
                    viewerView.`setCurrentPosition$imageviewer_release`(0)
                    viewerView.`getCurrentPosition$imageviewer_release`()
                }
            }
            setOnLastPageClickListener {
                viewer?.let {
                    val lastIndex = itemsProvider().lastIndex
                    val viewerView = it.a.c
                    viewerView.`setCurrentPosition$imageviewer_release`(lastIndex)
                    viewerView.`getCurrentPosition$imageviewer_release`()
                }
            }
        }

        // For each item shown, copies the drawable from the list view tagged "image" plus its id,
        // or sets null when that row is not laid out.
        val viewerData = wi.a_2<ImageAdapterItem>(items) { imageView, imageItem ->
            imageView.setImageDrawable(
                recyclerView.findViewWithTag<ImageView>("image${imageItem.id}")?.drawable
            )
        }
        viewerData.d = index
        viewerData.k = view ?: recyclerView.findViewWithTag<ImageView>("image${item.id}")
        viewerData.g = overlay
        viewerData.e = { position: Int ->
            updatePageInfo(position)
            onPageChanged(position)
        }
        viewerData.f = { onItemChanged(null) }

        val imageViewer = pi.a_2(context, viewerData)
        // The viewer is stored even when the list is empty, so later calls still find it; only
        // showing the dialog is skipped.
        if (items.isNotEmpty()) {
            val dialog = imageViewer.a
            dialog.d = true
            dialog.b.show()
        } else {
            Log.w(context.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.")
        }
        viewer = imageViewer
        updatePageInfo(index)
        onItemChanged(item)
    }

    private fun onImageAction(action: Action) {
        val currentViewer = viewer ?: return
        val position = currentViewer.a.c.`getCurrentPosition$imageviewer_release`()
        // A position outside the list sends no action.
        val currentItem = itemsProvider().getOrNull(position)
        if (currentItem != null) {
            onActionSelected(action, currentItem.id)
        }
    }

    /**
     * Example: at index 2 of 10 items, 12,000,000 bytes gives header "3/10" and "11.44" in the MB
     * template. Red is used only in the ordinal-1 branch, where the limit is 10,485,760 bytes.
     */
    private fun updatePageInfo(currentIndex: Int) {
        val items = itemsProvider()
        val currentItem = items.getOrNull(currentIndex) ?: return
        val total = items.count()
        val source = BackupSource.DRIVE
        // Whether the item is too large depends on the backup source
        val exceedsLimit = when (source.ordinal) {
            1 -> currentItem.sizeBytes > 10_485_760L
            0 -> false
            else -> throw NoWhenBranchMatchedException()
        }
        val color = if (exceedsLimit) Color.RED else Color.parseColor("#F1F1F1")

        overlay?.apply {
            binding.header.text = "${currentIndex + 1}/$total"
            binding.sizeLabel.text = context.getString(
                R.string.template_mb,
                "%.2f".format(currentItem.sizeBytes / 1024.0 / 1024.0)
            )
            binding.sizeLabel.setTextColor(color)
        }

        // With a single item both buttons are hidden, because index 0 is also the last index.
        overlay?.setFirstPageButtonVisible(currentIndex != 0)
        overlay?.setLastPageButtonVisible(currentIndex != items.lastIndex)
    }

    private fun onPageChanged(currentPosition: Int) {
        val items = itemsProvider()
        val newItem = items.getOrNull(currentPosition)
        val targetImageView =
            if (newItem != null) recyclerView.findViewWithTag<ImageView>("image${newItem.id}")
            else null

        val prevCurrentView = currentImageView
        currentImageView = targetImageView

        if (targetImageView != null) {
            viewer?.a?.c?.g(targetImageView)
            // Only a previous view whose tag is null is hidden, and nothing is hidden when no view
            // is found for the new item.
            if (prevCurrentView?.tag == null) {
                prevCurrentView?.visibility = View.GONE
            }
        }
        onItemChanged(newItem)
    }

}
