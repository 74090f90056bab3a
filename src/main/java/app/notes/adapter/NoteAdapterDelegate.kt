/*
 * Plugs notes into a delegate-based RecyclerView adapter by claiming every NoteAdapterItem and
 * building a NoteViewHolder for it. The constructor only stores its arguments: the view model, the
 * selection set, the category display provider, the selection-enabled supplier, the two click
 * callbacks and the view pool. Each one goes unchanged to every holder the delegate creates, so
 * all note holders share them.
 */
package app.notes.adapter

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.flow.SelectionSet
import editor.functional.Supplier
import app.notes.list.NotesListViewModel
import app.ui.effects.CategoryDisplayDataProvider

class NoteAdapterDelegate(
    private val viewModel: NotesListViewModel,
    private val selectionHelper: SelectionSet<Long>,
    private val categoryDisplayDataProvider: CategoryDisplayDataProvider,
    private val isSelectionEnabled: Supplier<Boolean>,
    private val onItemClick: (NoteAdapterItem) -> Unit,
    private val onItemLongClick: (NoteAdapterItem) -> Unit,
    private val viewPool: RecyclerView.RecycledViewPool
) : AdapterDelegate() {

    override fun isForItem(item: DelegateItem): Boolean = item is NoteAdapterItem

    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<*> {
        return NoteViewHolder(
            parent,
            viewModel,
            selectionHelper,
            categoryDisplayDataProvider,
            isSelectionEnabled,
            onItemClick,
            onItemLongClick,
            viewPool
        )
    }
}
