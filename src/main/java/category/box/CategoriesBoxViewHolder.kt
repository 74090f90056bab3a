/*
 * Renders a box row as a nested, wrapping list of category chips followed by an add button. The
 * inner adapter is built once per holder. Both of its listeners keep this holder and read
 * adapterItem only when fired, so they always report the item bound most recently. A click before
 * the first bind would read the uninitialised lateinit field and throw.
 */
package category.box

import adapter.DelegateItem
import adapter.DelegateViewHolder
import adapter.DelegatingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.addcategory.AddCategoryDelegate
import app.addcategory.AddCategoryItem
import app.ui.categorychip.CategoryChipDelegate
import app.ui.categorychip.CategoryChipAdapterItem
import app.ui.categorychip.CategoryChipViewHolder
import app.ui.effects.CategoryDisplayDataProvider
import app.view.disableItemAnimations
import app.view.inflater
import com.google.android.flexbox.FlexboxLayoutManager
import com.lornenix.maxnote.databinding.ListItemCategoriesBoxBinding

/**
 * Displays [CategoriesBoxAdapterItem] - the box with categories.
 */
class CategoriesBoxViewHolder(
    parent: RecyclerView,
    categoryDisplayDataProvider: CategoryDisplayDataProvider,
    onClick: (CategoriesBoxAdapterItem) -> Unit,
    binding: ListItemCategoriesBoxBinding = parent.inflater<ListItemCategoriesBoxBinding>(false)
) : DelegateViewHolder<CategoriesBoxAdapterItem>(binding.root) {

    /**
     * Chip clicks and add-button taps both end up in the same onClick callback.
     */
    private val adapter = DelegatingAdapter(
        CategoryChipDelegate(
            categoryDisplayDataProvider,
            CategoriesBoxClickListener(onClick, this),
            CategoryChipViewHolder.CATEGORY_CHIP_VIEW_TYPE
        ),
        AddCategoryDelegate(
            CategoriesBoxChangeListener(onClick, this)
        ),
    )

    init {
        binding.recyclerView.apply {
            adapter = this@CategoriesBoxViewHolder.adapter
            disableItemAnimations()
            // Flexbox wraps chips onto new lines as the row width runs out.
            layoutManager = FlexboxLayoutManager(context)
        }
    }

    lateinit var adapterItem: CategoriesBoxAdapterItem
        private set

    override fun bind(item: CategoriesBoxAdapterItem) {
        this.adapterItem = item

        // The last argument is true only when the title contains a non-whitespace character, so a
        // title of "  " gives false.
        val categories = item.categories.map { category ->
            CategoryChipAdapterItem(
                category.id,
                category.color,
                category.icon,
                category.title,
                category.title.isNotBlank()
            )
        }

        // The add item is always appended last, so a box with no categories shows just the button.
        adapter.submitList(buildList<DelegateItem> {
            addAll(categories)
            // Create and add a fake item that serves as a button to add a category.
            add(AddCategoryItem())
        })
    }
}
