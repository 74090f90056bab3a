package app.bubble

import adapter.DelegateItem
import adapter.DelegateViewHolder
import android.animation.LayoutTransition
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.context.layoutInflater
import app.support.AdapterHelper
import app.view.configure
import com.lornenix.maxnote.databinding.ListItemHeaderBubbleBinding

class HeaderBubbleViewHolder private constructor(
    private val binding: ListItemHeaderBubbleBinding,
    animated: Boolean
) : DelegateViewHolder<DelegateItem>(binding.root) {

    constructor(parent: RecyclerView, animated: Boolean) : this(
        AdapterHelper(ListItemHeaderBubbleBinding::class.java)
            .inflateBinding(parent.context.layoutInflater, parent, false) as ListItemHeaderBubbleBinding,
        animated
    )

    init {
        binding.root.configure()
        binding.bubbleLayout.apply {
            when {
                // CHANGING is off by default in LayoutTransition, so it has to be enabled
                // explicitly; when not animated, the transition is removed and rebinds resize at
                // once.
                animated -> layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
                else -> layoutTransition = null
            }
        }
    }

    override fun bind(item: DelegateItem) {
        item as HeaderBubbleAdapterItem
        binding.header.apply {
            setText(item.textResId)
            // Passing 0 clears the start drawable, so a recycled holder never keeps an earlier
            // item's icon.
            setCompoundDrawablesRelativeWithIntrinsicBounds(item.startDrawableResId ?: 0, 0, 0, 0)
        }
        // Visibility is reset on every bind, so a recycled holder does not show an earlier item's
        // count.
        binding.countGroup.isVisible = item.count != null
        item.count?.let { binding.countLabel.text = it.toString() }
    }
}
