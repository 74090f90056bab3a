/*
 * Shows one image attachment with a thumbnail, its size in megabytes and a move button that starts
 * a drag on touch. bind loads the image with Glide, keyed by the file's last-modified time, so a
 * changed file is reloaded instead of served from cache. It then resets the background to the
 * normal tint. The two tint colors come from the theme, and onShow and onHide switch between them.
 */
package brilevel

import adapter.DelegateItem
import adapter.DelegateViewHolder
import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.view.inflater
import app.recycler.LayoutCallbacks
import app.callbacks.setBackgroundTintColor
import app.view.context
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ListItemImagePositionBinding
import java.io.File

@SuppressLint("ClickableViewAccessibility")
class ImagePositionViewHolder private constructor(
    private val binding: ListItemImagePositionBinding,
    val onStartDrag: (ImagePositionViewHolder) -> Unit
) : DelegateViewHolder<ImagePositionAdapterItem>(binding.root), LayoutCallbacks {

    /**
     * Each color is resolved from the context once, on the first setTint that needs it.
     */
    private val normalTint by lazy(ButtonAlphaColorProvider(this))
    private val draggingTint by lazy(ButtonColorProvider(this))

    constructor(
        parent: RecyclerView,
        onStartDrag: (ImagePositionViewHolder) -> Unit
    ) : this(parent.inflater<ListItemImagePositionBinding>(false), onStartDrag)

    init {
        // Start dragging the item as soon as its move button is pressed.
        binding.moveButton.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                onStartDrag(this)
            }
            // Returning false leaves the touch unconsumed, so the button's own touch handling
            // still runs.
            false
        }
    }

    override fun bind(item: ImagePositionAdapterItem) {
        val imageItem = item as ImagePositionAdapterItem
        Glide.with(context)
            .load(imageItem.path)
            .signature(ObjectKey(File(imageItem.path).lastModified()))
            .centerCrop()
            .into(binding.image)
        setTint(false)
        binding.sizeLabel.text = context.getString(
            R.string.template_mb,
            "%.2f".format(imageItem.sizeBytes / 1024.0 / 1024.0)
        )
        binding.executePendingBindings()
    }

    fun setTint(dragging: Boolean) {
        binding.rootLayout.setBackgroundTintColor(if (dragging) draggingTint else normalTint)
    }

    override fun onShow() {
        setTint(false)
    }

    override fun onHide() {
        setTint(true)
    }

}
