/*
 * Shows one small category cell as a card whose stroke color and icon tint come from the display
 * data looked up for the item's color, with a wider stroke marking selection. The public
 * constructor inflates the binding from the parent and hands it to the private one. bind stores
 * the item so that the click listener, set once in init, always reports whichever item is
 * currently bound.
 */
package app.category.ui

import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.animation.IntAnimatedValue
import app.ui.effects.CategoryDisplayData
import app.ui.effects.CategoryDisplayDataProvider
import app.util.getDimenPx
import app.util2.colorStateList
import app.view.context
import app.view.inflater
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ListItemCategorySmallBinding

class CategorySmallViewHolder private constructor(
    private val binding: ListItemCategorySmallBinding,
    private val categoryDisplayDataProvider: CategoryDisplayDataProvider,
    private val onClick: (CategorySmallAdapterItem) -> Unit,
) : DelegateViewHolder<CategorySmallAdapterItem>(binding.root) {

    private var boundItem: CategorySmallAdapterItem? = null
    private lateinit var displayData: CategoryDisplayData

    private val strokeWidth = context.getDimenPx(R.dimen.category_stroke)

    /**
     * Passes each value to the card's setStrokeWidth; it is created lazily, on the first bind.
     */
    private val strokeWidthProvider: IntAnimatedValue by lazy {
        IntAnimatedValue(binding.categoryCard::setStrokeWidth)
    }

    init {
        binding.categoryCard.setOnClickListener {
            // A click before the first bind does nothing, because boundItem is still null.
            boundItem?.let { onClick(it) }
        }
    }

    constructor(
        parent: RecyclerView,
        categoryDisplayDataProvider: CategoryDisplayDataProvider,
        onClick: (CategorySmallAdapterItem) -> Unit,
    ) : this(
        binding = parent.inflater<ListItemCategorySmallBinding>(false),
        categoryDisplayDataProvider = categoryDisplayDataProvider,
        onClick = onClick
    )

    override fun bind(item: CategorySmallAdapterItem) {
        boundItem = item
        displayData = categoryDisplayDataProvider.getDisplayData(item.color)

        binding.categoryCard.strokeColor = displayData.accentColor
        binding.icon.imageTintList = colorStateList(displayData.accentColor)
        binding.icon.setImageResource(item.icon.drawableRes)
        // Selected items get the category_stroke dimension as stroke width; all others get 0,
        // which leaves no visible stroke.
        val targetStrokeWidth = if (item.isSelected) strokeWidth else DEFAULT_STROKE
        strokeWidthProvider.update(targetStrokeWidth)

        binding.executePendingBindings()
    }

    companion object {
        private const val DEFAULT_STROKE = 0
    }
}
