/*
 * Inflates and binds one header bubble row. The constructor fixes whether the bubble layout
 * animates size changes. bind then fills in the header text, the optional start icon and the
 * optional count.
 */
package app.bubble

import adapter.DelegateItem
import adapter.DelegateViewHolder
import android.animation.LayoutTransition
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.view.prepare
import com.lornenix.maxnote.databinding.ListItemHeaderBubbleBinding

class HeaderBubbleViewHolder private constructor(
    private val binding: ListItemHeaderBubbleBinding,
    animated: Boolean
) : DelegateViewHolder<DelegateItem>(binding.root) {

    constructor(parent: RecyclerView, animated: Boolean) : this(
        ListItemHeaderBubbleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        animated
    )

    init {
        binding.root.prepare()
        binding.bubbleLayout.apply {
            when {
                // When animated, the existing transition also animates CHANGING, so the bubble
                // resizes smoothly when the count or text changes; otherwise the transition is
                // removed.
                animated -> layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
                else -> layoutTransition = null
            }
        }
    }

    override fun bind(item: DelegateItem) {
        // Any other item type fails this cast with ClassCastException, so only
        // HeaderBubbleAdapterItem may be routed here.
        item as HeaderBubbleAdapterItem
        binding.header.apply {
            setText(item.textResId)
            // A resource id of 0 means no start drawable.
            setCompoundDrawablesRelativeWithIntrinsicBounds(item.startDrawableResId ?: 0, 0, 0, 0)
        }
        binding.countGroup.isVisible = item.count != null
        // For example, count 3 shows the group with the label "3", while a null count hides the
        // group and leaves the old label text untouched.
        item.count?.let { binding.countLabel.text = it.toString() }
    }
}
