/*
 * Row holder for the add-audio entry: bind stores the RecordAudioEvent, and a
 * DelegateClickListener of kind 0 passes that stored item to onClick when the row is tapped.
 */
package app.delegates

import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView
import bindings.BindingInflater as AdapterHelper
import util.ContextUtil
import com.lornenix.maxnote.databinding.ListItemAddAudioBinding

class AddAudioViewHolder private constructor(
    binding: ListItemAddAudioBinding,
    onClick: (Any) -> Unit
) : DelegateViewHolder<DelegateItem>(binding.root) {

    /**
     * This is assigned only in bind, so a tap before the first bind would throw
     * UninitializedPropertyAccessException when the listener reads it.
     */
    lateinit var adapterItem: RecordAudioEvent

    constructor(parent: RecyclerView, onClick: (Any) -> Unit) : this(
        AdapterHelper(ListItemAddAudioBinding::class.java)
            .inflate(ContextUtil.layoutInflater(parent.context), parent, false) as ListItemAddAudioBinding,
        onClick
    )

    init {
        itemView.setOnClickListener(DelegateClickListener(this, onClick, 0))
    }

    override fun bind(item: DelegateItem) {
        this.adapterItem = item as RecordAudioEvent
    }
}
