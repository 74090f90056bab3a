package additem

import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.binding.inflateBinding
import app.maxnote.binding.TextStyle
import app.textstyle.setFontStyle
import app.textstyle.setTextSizeForType
import com.lornenix.maxnote.databinding.ListItemAddChecklistItemBinding

class AddChecklistItemViewHolder private constructor(
    binding: ListItemAddChecklistItemBinding,
    private val onAddItemOnTop: () -> Unit,
    private val onAddItemOnBottom: () -> Unit
) : DelegateViewHolder<AddItemAdapterItem>(binding.root) {

    /**
     * Null until bind runs, so a click before the first bind does nothing.
     */
    private var item: AddItemAdapterItem? = null

    constructor(
        parent: RecyclerView,
        onAddItemOnTop: () -> Unit,
        onAddItemOnBottom: () -> Unit
    ) : this(
        parent.inflateBinding(ListItemAddChecklistItemBinding::class.java),
        onAddItemOnTop,
        onAddItemOnBottom
    )

    /**
     * Listeners and text style are set once per holder. Bind only swaps the item, so a click acts
     * on whichever item is currently bound.
     */
    init {
        binding.apply {
            root.setOnClickListener {
                when (item?.position) {
                    AddItemAdapterItem.AddItemPosition.TOP -> onAddItemOnTop()
                    AddItemAdapterItem.AddItemPosition.BOTTOM -> onAddItemOnBottom()
                    null -> Unit
                }
            }
            checklistItemText.setFontStyle(TextStyle.TEXT)
            checklistItemText.setTextSizeForType(TextStyle.TEXT)
        }
    }

    override fun bind(item: DelegateItem) {
        this.item = item as AddItemAdapterItem
    }

}
