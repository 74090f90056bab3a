/*
 * Shows one category chip: an icon tinted with a color resolved from the item, and a title that
 * can be hidden. The click listener is attached once, when the holder is created. Each bind stores
 * the current item so that a click reports whichever item the holder last showed.
 */
package app.ui.categorychip

import adapter.DelegateViewHolder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.effects.CategoryDisplayDataProvider
import ui.setTintColor as tint
import app.view.inflater
import com.lornenix.maxnote.databinding.ListItemCategoryChipBinding

class CategoryChipViewHolder(
    parent: RecyclerView,
    private val categoryDisplayDataProvider: CategoryDisplayDataProvider,
    private val onClick: (CategoryChipAdapterItem) -> Unit,
    private val binding: ListItemCategoryChipBinding =
        parent.inflater<ListItemCategoryChipBinding>(attachToParent = false),
) : DelegateViewHolder<CategoryChipAdapterItem>(binding.root) {

    /**
     * Stays null until the first bind, so a click before any bind is ignored.
     */
    private var item: CategoryChipAdapterItem? = null

    init {
        binding.rootLayout.setOnClickListener {
            item?.run { onClick(this) }
        }
    }

    override fun bind(item: CategoryChipAdapterItem) {
        this.item = item

        // The item's raw color goes through the provider, and only the resolved displayData.color
        // is used for the tint.
        val displayData = categoryDisplayDataProvider.getDisplayData(item.color)

        with(binding) {
            icon.tint(displayData.color)
            icon.setImageResource(item.icon.drawableRes)
            categoryTitle.text = item.title
            // GONE also drops the title's layout space, so a chip without a title shrinks to the
            // icon.
            categoryTitle.visibility = if (item.isTitleVisible) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * Matches the 0 branch that CategoryChipDelegate checks for its viewType.
         */
        const val CATEGORY_CHIP_VIEW_TYPE = 0
    }
}
