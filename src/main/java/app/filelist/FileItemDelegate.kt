package app.filelist

import action.MenuItemModel
import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView

class FileItemDelegate(
    private val onAction: (FileAdapterItem, MenuItemModel) -> Unit
) : AdapterDelegate() {

    override fun isForItem(item: DelegateItem): Boolean = item is FileAdapterItem

    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<DelegateItem> = FileViewHolder(parent, onAction)
}
