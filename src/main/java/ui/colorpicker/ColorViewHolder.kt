package ui.colorpicker

import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.recycler.LayoutCallbacks
import androidx.core.content.ContextCompat
import app.view.context
import app.view.inflater
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ListItemColorBinding

/**
 * Row view for one colour choice. Clicks report the bound ColorItem with its adapter position, the
 * slot that the gradient screen's colour picker writes back.
 */
class ColorViewHolder private constructor(
    private val onClick: (ColorItem, Int) -> Unit,
    private val binding: ListItemColorBinding,
) : DelegateViewHolder<DelegateItem>(binding.root), LayoutCallbacks {

    constructor(
        parent: RecyclerView,
        onClick: (ColorItem, Int) -> Unit,
    ) : this(
        onClick,
        parent.inflater<ListItemColorBinding>(false)
    )

    private var selectedColor: ColorItem? = null

    init {
        // Set once per holder and reads the latest bound item, so a recycled row reports its
        // current colour. Clicks before the first bind do nothing.
        binding.root.setOnClickListener { selectedColor?.let { onClick(it, bindingAdapterPosition) } }
    }

    override fun bind(item: DelegateItem) {
        val colorItem = item as ColorItem
        selectedColor = colorItem
        binding.colorCard.setCardBackgroundColor(colorItem.color)
        // Reset to the shown state so a recycled row never keeps a hidden background.
        applySelection(false)
    }

    // Switches the root card between the solid and the translucent theme background
    fun applySelection(isHidden: Boolean) {
        // Hidden uses buttonBackgroundTheme and shown uses buttonAlphaBackgroundTheme.
        val colorRes = if (isHidden) R.color.buttonBackgroundTheme
        else R.color.buttonAlphaBackgroundTheme

        val backgroundColor = ContextCompat.getColor(context, colorRes)
        binding.rootCard.setCardBackgroundColor(backgroundColor)
    }

    override fun onShow() = applySelection(false)

    override fun onHide() = applySelection(true)

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
