/*
 * Shows one color swatch in a RecyclerView and forwards taps and long presses on its root view,
 * along with the bound item. bind must run before any click, since both listeners read the
 * lateinit adapterItem.
 */
package app.ui.formatcolor

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import adapter.DelegateViewHolder
import contextutil.color as getColorCompat
import app.view.context
import app.view.inflate
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ListItemFormatColorBinding

class FormatColorViewHolder private constructor(
    val binding: ListItemFormatColorBinding,
    val onClick: (FormatColorAdapterItem) -> Unit,
    val onLongClick: (FormatColorAdapterItem) -> Unit,
) : DelegateViewHolder<FormatColorAdapterItem>(binding.root) {

    constructor(
        parent: RecyclerView,
        onClick: (FormatColorAdapterItem) -> Unit,
        onLongClick: (FormatColorAdapterItem) -> Unit,
    ) : this(parent.inflate(ListItemFormatColorBinding::inflate), onClick, onLongClick)

    init {
        binding.root.setOnClickListener {
            onClick.invoke(adapterItem)
        }

        // Code 0 makes LongClickDispatcher pass adapterItem to onLongClick, skipping holders that
        // have no adapter position.
        binding.root.setOnLongClickListener(LongClickDispatcher(0, this))
    }

    lateinit var adapterItem: FormatColorAdapterItem

    override fun bind(item: FormatColorAdapterItem) {
        adapterItem = item
        binding.colorCard.setCardBackgroundColor(item.color)

        // Selected swatches get the theme button color behind them; the others get none.
        val bgColor = if (item.isSelected) context.getColorCompat(R.color.buttonBackgroundTheme) else Color.TRANSPARENT
        binding.rootCard.setCardBackgroundColor(bgColor)
    }
}
