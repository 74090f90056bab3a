package app.filelist

import action.MenuItemModel
import action.NoteAction
import adapter.DelegateItem
import adapter.DelegateViewHolder
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lornenix.maxnote.R

/**
 * The file's name; a tap on the row opens it with another app, its buttons share or delete it.
 */
class FileViewHolder(
    parent: RecyclerView,
    private val onAction: (FileAdapterItem, MenuItemModel) -> Unit
) : DelegateViewHolder<DelegateItem>(LayoutInflater.from(parent.context).inflate(R.layout.list_item_file, parent, false)) {

    lateinit var adapterItem: FileAdapterItem

    init {
        itemView.setOnClickListener { onAction(adapterItem, NoteAction.OPEN_WITH) }
        itemView.findViewById<View>(R.id.shareButton).setOnClickListener { onAction(adapterItem, NoteAction.SHARE) }
        itemView.findViewById<View>(R.id.deleteButton).setOnClickListener { onAction(adapterItem, NoteAction.DELETE) }
    }

    override fun bind(item: DelegateItem) {
        adapterItem = item as FileAdapterItem
        itemView.findViewById<TextView>(R.id.fileName).text = adapterItem.attachment.name
    }
}
