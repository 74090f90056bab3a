/*
 * Holds one delimiter row, whose root view is prepared once at construction. Binding only casts
 * the item to `DelimiterItem`; no item data reaches the layout.
 */
package ui.delimiter

import adapter.DelegateItem
import adapter.DelegateViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lornenix.maxnote.databinding.ListItemFormatDelimiterBinding
import app.view.prepare

class DelimiterViewHolder(parent: RecyclerView) : DelegateViewHolder<DelegateItem>(inflateRoot(parent)) {

    init {
        itemView.prepare()
    }

    override fun bind(item: DelegateItem) {
        item as DelimiterItem
    }

    companion object {
        private fun inflateRoot(parent: RecyclerView): View {
            // Passing false for attachToRoot leaves attaching the view to RecyclerView itself.
            val binding: ViewDataBinding = ListItemFormatDelimiterBinding.inflate(
                android.view.LayoutInflater.from(parent.context),
                parent,
                false
            )
            return binding.root
        }
    }
}
