package ui.delimiter

import adapter.DelegateItem
import adapter.DelegateViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.util.StringHelpers
import bindings.BindingType
import com.lornenix.maxnote.databinding.ListItemFormatDelimiterBinding
import views.ViewUtil

class DelimiterViewHolder(parent: RecyclerView) : DelegateViewHolder(inflateRoot(parent)) {

    init {
        // Applied once per created holder. Recycled holders keep it, so bind does not repeat it.
        ViewUtil.applyEdgeToEdge(itemView)
    }

    override fun bind(item: DelegateItem) {
        // A delimiter shows no item data. The cast only fails fast with ClassCastException if
        // another item type is bound here.
        item as DelimiterItem
    }

    companion object {
        private fun inflateRoot(parent: RecyclerView): View {
            val binding: ViewDataBinding = StringHelpers.inflate(
                parent,
                "getContext(...)",
                BindingType(ListItemFormatDelimiterBinding::class.java),
                parent,
                false
            ) as ListItemFormatDelimiterBinding
            return binding.root
        }
    }
}
