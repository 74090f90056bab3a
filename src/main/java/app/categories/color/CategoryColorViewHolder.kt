/*
 * Shows one category color swatch in a list. bind casts the item, remembers it for clicks, tints
 * the swatch, and sets its scale to full or half size. The scale goes through a lazily built
 * FloatAnimatedValue whose action writes scaleX and scaleY on the swatch view.
 */
package app.categories.color

import adapter.DelegateItem
import adapter.DelegateViewHolder
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.setBackgroundTintColor
import com.lornenix.maxnote.databinding.ListItemCategoryColorBinding

class CategoryColorViewHolder private constructor(
    private val onClick: (CategoryColorItem) -> Unit,
    val binding: ListItemCategoryColorBinding
) : DelegateViewHolder<DelegateItem>(binding.root) {
    /**
     * The first bind builds this value, and later rebinds of the holder reuse it.
     */
    private val colorDrawable = lazy(ColorDrawableInitializer(this))
    private var boundItem: CategoryColorItem? = null

    constructor(parent: RecyclerView, onClick: (CategoryColorItem) -> Unit) : this(
        onClick,
        ListItemCategoryColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    init {
        // A click before the first bind finds no item and is ignored.
        binding.root.setOnClickListener { boundItem?.let(onClick) }
    }

    override fun bind(item: DelegateItem) {
        val model = item as CategoryColorItem
        boundItem = model

        binding.color.setBackgroundTintColor(model.color)

        // For example, a disabled color with isEnabled false gets 0.5 on both axes.
        val scale = if (model.isEnabled) 1f else 0.5f
        colorDrawable.value.update(scale)
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
