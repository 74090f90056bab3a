/*
 * Serves two row types through one delegate class chosen by kind. isForItem and createViewHolder
 * switch on the same kind, so the items it matches and the holders it builds stay paired.
 */
package app.delegates

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.categories.color.CategoryColorViewHolder
import app.categories.color.CategoryColorItem as OtherItemDelegate

// kind 0 serves add-audio items, any other kind serves category color items
class ItemDelegate(
    private val kind: Int,
    private val onClick: (Any) -> Unit
) : AdapterDelegate() {

    override fun isForItem(item: DelegateItem): Boolean =
        when (kind) {
            0 -> item is RecordAudioEvent
            else -> item is OtherItemDelegate
        }

    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<*> =
        when (kind) {
            // Both holder types receive the same onClick callback.
            0 -> AddAudioViewHolder(parent, onClick)
            else -> CategoryColorViewHolder(parent, onClick)
        }
}
