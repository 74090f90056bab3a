/*
 * Binds an InfoMessageAdapterItem's text and optional start icon onto a single message view.
 */
package info.message

import adapter.DelegateViewHolder
import app.view.inflater
import androidx.recyclerview.widget.RecyclerView
import com.lornenix.maxnote.databinding.ListItemInfoMessageBinding

/**
 * Displays [InfoMessageAdapterItem] - an info message with an icon.
 */
class InfoMessageViewHolder(
    parent: RecyclerView,
    private val binding: ListItemInfoMessageBinding = parent.inflater<ListItemInfoMessageBinding>(false)
) : DelegateViewHolder<InfoMessageAdapterItem>(binding.root) {

    override fun bind(item: InfoMessageAdapterItem) {
        binding.run {
            message.setText(item.textResId)
            // A null drawable id becomes 0, which clears the start icon; the top, end and bottom
            // drawables are always cleared.
            message.setCompoundDrawablesRelativeWithIntrinsicBounds(
                item.startDrawableResId ?: 0, 0, 0, 0
            )
            // Applies the pending binding immediately instead of waiting for the next frame.
            executePendingBindings()
        }
    }
}
