/*
 * Renders a spacer row whose height is the sum of the margins set on its MarginAdapterItem. Each
 * of the three optional values is first converted to pixels, and any value that is not set counts
 * as zero.
 */
package app.ui.margin

import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.notes.util.dpToPx
import app.util.getDimenPx
import app.view.context
import app.view.inflater
import app.view.prepare
import app.maxnote.binding.TextViewBindings.setHeight
import com.lornenix.maxnote.databinding.ListItemMarginBinding

class MarginViewHolder(
    parent: RecyclerView,
    private val binding: ListItemMarginBinding =
        parent.inflater<ListItemMarginBinding>(attachToParent = false),
) : DelegateViewHolder<MarginAdapterItem>(binding.root) {

    init {
        binding.root.prepare()
    }

    override fun bind(item: MarginAdapterItem) {
        // Example: marginRes resolving to 16 px, marginDp 8 at density 2 (16 px) and marginPx 4
        // give a height of 36 px. If all three are null, the height is 0.
        val marginRes = item.marginRes?.let { context.getDimenPx(it).toFloat() } ?: 0f
        val marginDp = item.marginDp?.let { context.dpToPx(it) } ?: 0f
        val marginPx = item.marginPx?.toFloat() ?: 0f

        setHeight(binding.root, marginRes + marginDp + marginPx)
    }
}
