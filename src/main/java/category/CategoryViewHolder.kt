/*
 * Binds one CategoryAdapterItem into an inflated list-item layout and routes taps, long presses
 * and drag-handle touches back through the callbacks it was given. bind must run before any click
 * is handled, because the listeners read adapterItem, a lateinit set only there; displayData is
 * recomputed from the category color on every bind. Through LayoutCallbacks, onShow and onHide
 * animate the outline stroke toward the dimension width or down to zero.
 */
package category

import adapter.DelegateViewHolder
import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.animation.IntAnimatedValue
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ListItemCategoryBinding
import app.util.getDimenPx as dimenPx
import app.ui.effects.CategoryDisplayData
import app.ui.effects.CategoryDisplayDataProvider
import app.recycler.LayoutCallbacks
import bindings.BindingInflater
import app.view.context
import ui.setTintColor as tintIcon

@SuppressLint("ClickableViewAccessibility")
class CategoryViewHolder(
    parent: RecyclerView,
    private val categoryDisplayDataProvider: CategoryDisplayDataProvider,
    val onClick: (CategoryAdapterItem) -> Unit,
    val onLongClick: (CategoryAdapterItem) -> Unit,
    val onStartDrag: (CategoryViewHolder) -> Unit,
    val binding: ListItemCategoryBinding = BindingInflater(ListItemCategoryBinding::class.java).inflate(
        LayoutInflater.from(parent.context),
        parent,
        false,
    ) as ListItemCategoryBinding,
) : DelegateViewHolder<CategoryAdapterItem>(binding.root), LayoutCallbacks {

    /**
     * Resolved by bind from the item's category color; readable from outside, but only this holder
     * assigns it.
     */
    lateinit var displayData: CategoryDisplayData
        private set

    lateinit var adapterItem: CategoryAdapterItem

    private val strokeWidth = context.dimenPx(R.dimen.category_stroke)
    /**
     * Built on the first onShow or onHide, so holders never shown create no animator; each update
     * animates the root layout's stroke width toward the given value.
     */
    private val lazyStrokeWidth = lazy {
        IntAnimatedValue(binding.rootLayout::setStrokeWidth)
    }

    init {
        // What ClickDispatcher does for 8: a holder with an adapter position reports its item.
        binding.rootLayout.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onClick(adapterItem) }
        // What LongClickHandler does for 0: the item is reported and the press is always consumed.
        binding.rootLayout.setOnLongClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onLongClick(adapterItem); true }
        // A press on the move handle starts a drag; the listener returns false, so the button
        // still gets the event.
        binding.moveItemButton.setOnTouchListener(DragTouchListener(holder = this))
    }

    override fun bind(item: CategoryAdapterItem) {
        adapterItem = item

        displayData = categoryDisplayDataProvider.getDisplayData(
            item.category.color,
        )
        binding.rootLayout.setStrokeColor(displayData.color)
        binding.icon.tintIcon(displayData.color)
        binding.icon.setImageResource(item.category.icon.drawableRes)
        binding.title.text = item.category.title
        binding.defaultCategoryIcon.isVisible = item.isDefault
        binding.hiddenCategoryIcon.isVisible = item.category.optionHiddenCategory()
        binding.hiddenDescIcon.isVisible = item.category.optionHiddenDescription()
        binding.notesCount.countLabel.text = item.notesCount.toString()
        binding.moveItemButton.isVisible = item.isMovingEnabled
        // Applies the new values now rather than on the next frame.
        binding.executePendingBindings()
    }

    override fun onShow() {
        animateStroke(isFromDimension = true)
    }

    override fun onHide() {
        animateStroke(isFromDimension = false)
    }

    /**
     * Example: true targets strokeWidth in pixels, false targets 0, which hides the outline.
     */
    private fun animateStroke(isFromDimension: Boolean) {
        strokeWidth
            .let { if (isFromDimension) it else 0 }
            .let { lazyStrokeWidth.value.update(it) }
    }
}
