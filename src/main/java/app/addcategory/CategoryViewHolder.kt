/*
 * Binds an add-category row: bind only remembers the item, and a click on the whole row hands that
 * remembered item to the callback given at construction, so a click reports the last bound item.
 */
package app.addcategory

import adapter.DelegateItem
import adapter.DelegateViewHolder
import app.view.inflater
import androidx.recyclerview.widget.RecyclerView
import com.lornenix.maxnote.databinding.ListItemAddCategoryBinding

class CategoryViewHolder(parent: RecyclerView, onClick: (AddCategoryItem) -> Unit) : DelegateViewHolder<DelegateItem>(
    parent.inflater<ListItemAddCategoryBinding>(
        false
    ).root
) {

    private lateinit var adapterItem: AddCategoryItem

    init {
        itemView.setOnClickListener {
            // Ignore clicks while the holder has no adapter position
            if (bindingAdapterPosition != -1) {
                onClick(adapterItem)
            }
        }
    }

    override fun bind(item: DelegateItem) {
        // Nothing is drawn here; the item is kept only for the click listener.
        this.adapterItem = item as AddCategoryItem
    }

}
