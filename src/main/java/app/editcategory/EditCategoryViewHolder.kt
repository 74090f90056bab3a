/*
 * Shows one row of the category-editing list. The public constructor inflates the binding from the
 * parent. init colours the card once and reports clicks with this holder. bind stores the
 * AdapterItem in category, where code given the holder can read it.
 */
package app.editcategory

import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.view.inflater
import com.lornenix.maxnote.databinding.ListItemEditCategoryBinding

class EditCategoryViewHolder private constructor(
    binding: ListItemEditCategoryBinding,
    backgroundColorProvider: () -> Int,
    onClick: (DelegateViewHolder<*>) -> Unit
) : DelegateViewHolder<DelegateItem>(binding.root) {

    constructor(
        parent: RecyclerView,
        backgroundColorProvider: () -> Int,
        onClick: (DelegateViewHolder<*>) -> Unit
    ) : this(
        parent.inflater<ListItemEditCategoryBinding>(false),
        backgroundColorProvider,
        onClick
    )

    companion object {
        const val VIEW_TYPE = 0
    }

    var category: AdapterItem? = null

    init {
        binding.rootLayout.setCardBackgroundColor(backgroundColorProvider())
        binding.root.setOnClickListener { onClick(this) }
    }

    override fun bind(item: DelegateItem) {
        // Throws ClassCastException if any other DelegateItem type is bound to this holder.
        category = item as AdapterItem
    }
}
