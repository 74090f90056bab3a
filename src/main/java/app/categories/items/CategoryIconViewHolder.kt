/*
 * Shows one category icon in a card and animates its selection state. The constructor sets the
 * width and background from the enabled and selectable flags. It also wires a click that reports
 * whichever item was last bound. bind then sets the icon and animates the card's stroke color and
 * stroke width toward the item's values.
 */
package app.categories.items

import adapter.DelegateItem
import adapter.DelegateViewHolder
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.animation.DefaultAnimatorSpec
import app.animation.IntAnimatedValue
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ListItemCategoryIconBinding

class CategoryIconViewHolder(
    parent: RecyclerView,
    enabled: Boolean,
    selectable: Boolean,
    private val onClick: (CategoryIconItem) -> Unit,
) : DelegateViewHolder<DelegateItem>(
    ListItemCategoryIconBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    private val binding: ListItemCategoryIconBinding = DataBindingUtil.getBinding(itemView)!!
    private val selectedStrokeWidth =
        itemView.context.resources.getDimensionPixelSize(R.dimen.category_icon_selected_stroke)
    private val strokeWidthAnimator = lazy { IntAnimatedValue(binding.iconCard::setStrokeWidth) }
    /**
     * Drives the card's stroke color, starting from the categoryBackgroundTheme color.
     */
    private val backgroundAnimator = lazy {
        val startColor = ContextCompat.getColor(itemView.context, R.color.categoryBackgroundTheme)
        DefaultAnimatorSpec(
            startColor,
            250L,
            binding.iconCard::setStrokeColor
        )
    }
    private var boundItem: CategoryIconItem? = null

    init {
        binding.root.updateLayoutParams<RecyclerView.LayoutParams> {
            this.width = if (enabled) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        }

        if (selectable) {
            binding.iconCard.setCardBackgroundColor(Color.TRANSPARENT)
        }

        // Clicks before the first bind are ignored because no item is set yet.
        binding.root.setOnClickListener { onClick(boundItem ?: return@setOnClickListener) }
    }

    override fun bind(item: DelegateItem) {
        this.boundItem = item as CategoryIconItem

        backgroundAnimator.value.update(item.color)
        binding.icon.setImageResource(item.icon.drawableRes)
        // Selected items grow the stroke to the dimension size and others shrink it to 0, so the
        // selection ring animates in and out.
        val strokeWidth = if (item.isSelected) selectedStrokeWidth else 0
        strokeWidthAnimator.value.update(strokeWidth)
    }
}
