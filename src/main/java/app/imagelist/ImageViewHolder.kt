/*
 * Shows one image per list row, either center-cropped in a square view or in a view sized to the
 * image's aspect ratio, with an action menu on long press. bind clears both views, loads the file
 * with Glide into the matching one and hides the other; taps and menu choices report adapterItem,
 * so bind must run before any handler fires.
 */
package app.imagelist

import action.MenuItemModel
import adapter.DelegateItem
import adapter.DelegateViewHolder
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.view.inflater
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ListItemImageBinding
import java.io.File
import kotlin.math.max

class ImageViewHolder private constructor(
    private val binding: ListItemImageBinding,
    private val cloudlessFilterEnabled: Boolean,
    private val onImageClick: (ImageView, ImageAdapterItem) -> Unit,
    val onAction: (ImageAdapterItem, MenuItemModel) -> Unit
) : DelegateViewHolder<DelegateItem>(
    binding.root
) {

    constructor(
        parent: RecyclerView,
        cloudlessFilterEnabled: Boolean,
        onImageClick: (ImageView, ImageAdapterItem) -> Unit,
        onAction: (ImageAdapterItem, MenuItemModel) -> Unit
    ) : this(
        parent.inflater<ListItemImageBinding>(false),
        cloudlessFilterEnabled,
        onImageClick,
        onAction
    )

    lateinit var adapterItem: ImageAdapterItem

    init {
        binding.imageSquare.setOnClickListener(::onSquareClicked)
        // Both views share one long-press handler, so the menu is the same whichever layout is
        // shown.
        binding.imageSquare.setOnLongClickListener(::onImageLongClicked)
        binding.image.setOnClickListener(::onImageClicked)
        binding.image.setOnLongClickListener(::onImageLongClicked)
    }

    private fun onSquareClicked(v: View) {
        
            onImageClick(binding.imageSquare, adapterItem)
        
    }

    private fun onImageClicked(v: View) {
        
            onImageClick(binding.image, adapterItem)
        
    }

    private fun onImageLongClicked(v: View): Boolean {
        val popupMenu = PopupMenu(v.context, v)
        popupMenu.inflate(R.menu.menu_image_actions)
        // Runs on every menu item so the header item can show the file size.
        popupMenu.menu.forEach(SetMenuHeaderFunction(this))
        popupMenu.setOnMenuItemClickListener { menuItem ->
            MenuItemClickedFunction(this).invoke(menuItem)
            true
        }
        popupMenu.show()
        // Returning true consumes the long press, so no click follows it.
        return true
    }

    override fun bind(item: DelegateItem) {
        item as ImageAdapterItem
        this.adapterItem = item

        // Set empty data
        binding.imageSquare.also {
            // A recycled holder may still have a request running for an earlier item; clearing it
            // stops that load from landing in this row.
            Glide.with(it.context).clear(it)
            it.setImageBitmap(null)
            it.tag = null
        }
        binding.image.also {
            Glide.with(it.context).clear(it)
            it.setImageBitmap(null)
            it.tag = null
        }

        // Load image and set ratio
        if (item.isSquare) {
            loadImage(binding.imageSquare, item, centerCrop = true)
        } else {
            // Clamping to 1 keeps the ratio valid for zero sizes; e.g. 1920x1080 gives
            // "H,1920:1080", which tells ConstraintLayout to derive the height from the width.
            val width = max(1, item.width)
            val height = max(1, item.height)
            val ratio = "H,$width:$height"
            (binding.image.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = ratio
            binding.image.requestLayout()
            loadImage(binding.image, item, centerCrop = false)
        }

        // Update visibility
        binding.imageSquare.isVisible = item.isSquare
        binding.image.isVisible = !item.isSquare
        binding.imageCloudless.isVisible = cloudlessFilterEnabled && item.isCloudless

        binding.executePendingBindings()
    }

    companion object {
        const val DEFAULT_TYPE = 0

        private fun loadImage(
            view: ImageView,
            item: ImageAdapterItem,
            centerCrop: Boolean
        ) {
            view.tag = "image${item.id}"
            val request = Glide.with(view.context)
                .load(item.path)
                .signature(ObjectKey(File(item.path).lastModified()))
            if (centerCrop) {
                request.centerCrop()
            }
            request
                .into(view)
                .waitForLayout()
        }
    }

}
