/*
 * Lets the adapter show format toolbar buttons: this delegate claims every FormatButtonItem, and
 * each row it creates receives the same two handlers.
 */
package buttondelegates

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import zenlalor.FormatButtonItem
import zenlalor.FormatButtonViewHolder

/**
 * The format toolbar's buttons (FormatButtonItem), with their click and long-click handlers.
 */
class FormatButtonDelegate(
    private val onClick: (View, FormatButtonItem) -> Unit,
    private val onLongClick: (View, FormatButtonItem) -> Unit,
) : AdapterDelegate() {

    override fun isForItem(item: DelegateItem): Boolean = item is FormatButtonItem

    /**
     * Creates a new holder on each call and passes the handlers through unchanged.
     */
    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<*> = FormatButtonViewHolder(parent, onClick, onLongClick)
}
