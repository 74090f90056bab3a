/*
 * Shows a clickable row for adding a checklist item at the top or bottom of a list. The public
 * constructor inflates the layout into the parent RecyclerView. The private one sets the click
 * listener and text style once. On each click, the listener reads the position that bind last
 * stored and calls the matching callback.
 */
package additem

import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import app.maxnote.binding.TextStyle
import app.maxnote.binding.setFontStyle
import app.maxnote.binding.setTextSizeForType
import com.lornenix.maxnote.databinding.ListItemAddChecklistItemBinding

class AddChecklistItemViewHolder private constructor(
    binding: ListItemAddChecklistItemBinding,
    private val onAddItemOnTop: () -> Unit,
    private val onAddItemOnBottom: () -> Unit
) : DelegateViewHolder<AddItemAdapterItem>(binding.root) {

    /**
     * Stays null until the first bind, so a click on an unbound row falls to the null branch and
     * does nothing.
     */
    private var item: AddItemAdapterItem? = null

    constructor(
        parent: RecyclerView,
        onAddItemOnTop: () -> Unit,
        onAddItemOnBottom: () -> Unit
    ) : this(
        ListItemAddChecklistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onAddItemOnTop,
        onAddItemOnBottom
    )

    init {
        binding.apply {
            root.setOnClickListener {
                when (item?.position) {
                    AddItemAdapterItem.AddItemPosition.TOP -> onAddItemOnTop()
                    AddItemAdapterItem.AddItemPosition.BOTTOM -> onAddItemOnBottom()
                    null -> Unit
                }
            }
            // Font and size are set once here rather than in bind, because they do not depend on
            // the item.
            checklistItemText.setFontStyle(TextStyle.TEXT)
            checklistItemText.setTextSizeForType(TextStyle.TEXT)
        }
    }

    override fun bind(item: AddItemAdapterItem) {
        this.item = item
    }

}
