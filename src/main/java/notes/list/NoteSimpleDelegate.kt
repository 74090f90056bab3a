/*
 * Matches NoteSimpleItem entries in a delegate-based RecyclerView adapter and builds
 * NoteSimpleViewHolder instances for them, handing over the display provider and click callback.
 */
package notes.list

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.ui.effects.CategoryDisplayDataProvider

class NoteSimpleDelegate(
    private val categoryDisplayDataProvider: CategoryDisplayDataProvider,
    private val clickHandler: (NoteSimpleItem) -> Unit
) : AdapterDelegate() {
    /**
     * Always false, so every holder built here tints its selection label with the theme text
     * color.
     */
    private val isColoredSelectedLabel: () -> Boolean = { false }

    override fun isForItem(item: DelegateItem) = item is NoteSimpleItem

    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<*> {
        return NoteSimpleViewHolder(
            parent, categoryDisplayDataProvider, isColoredSelectedLabel, clickHandler
        )
    }
}
