/*
 * Renders one SyviTiaAdapterItem as a card whose stroke and icon tint come from display data
 * derived from the item's color. Selection is shown only by stroke width: selected items get a
 * dimension resource width and others get 0. The last bound item is kept, so a click forwards that
 * item to onClick, and a click before any bind does nothing.
 */
package syvitia

import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.animation.IntAnimatedValue
import app.ui.effects.CategoryDisplayData
import app.ui.effects.CategoryDisplayDataProvider
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ListItemSyviTiaBinding
import app.util.getDimenPx
import app.util2.colorStateList
import app.view.context
import app.view.inflater

class SyviTiaViewHolder private constructor(
    private val binding: ListItemSyviTiaBinding,
    private val displayDataProvider: CategoryDisplayDataProvider,
    private val onClick: (SyviTiaAdapterItem) -> Unit
) : DelegateViewHolder<SyviTiaAdapterItem>(binding.root) {

    companion object {
        const val UNSELECTED_STROKE_WIDTH = 0
    }

    constructor(
        parent: RecyclerView,
        displayDataProvider: CategoryDisplayDataProvider,
        onClick: (SyviTiaAdapterItem) -> Unit
    ) : this(
        parent.inflater<ListItemSyviTiaBinding>(false),
        displayDataProvider, onClick
    )

    private val selectedStrokeWidth = context.getDimenPx(R.dimen.category_stroke)
    /**
     * Created lazily on first use and writes each value through setStrokeWidth on the root layout.
     */
    private val strokeWidthSetter: IntAnimatedValue by lazy { IntAnimatedValue(binding.rootLayout::setStrokeWidth) }


    /**
     * Null until the first bind, which lets the click listener skip clicks on an unbound holder.
     */
    private var item: SyviTiaAdapterItem? = null
    private lateinit var displayData: CategoryDisplayData

    init {
        binding.rootLayout.setOnClickListener {
            item?.let(onClick)
        }
    }


    override fun bind(item: SyviTiaAdapterItem) {
        this.item = item

        displayData = displayDataProvider.getDisplayData(item.color)

        binding.rootLayout.setStrokeColor(displayData.color)
        binding.icon.imageTintList = colorStateList(displayData.color)
        binding.icon.setImageResource(item.icon.drawableRes)
        binding.categoryTitle.text = item.title

        val strokeWidth = if (item.isSelected) selectedStrokeWidth else UNSELECTED_STROKE_WIDTH


        // The width goes through the IntAnimatedValue instead of being set directly on the layout.
        strokeWidthSetter.update(strokeWidth)
        // Applies pending binding changes now rather than on the next frame, so a recycled row
        // does not show the previous item's data.
        binding.executePendingBindings()
    }

}
