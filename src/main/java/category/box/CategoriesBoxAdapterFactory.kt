/*
 * Wraps one of two adapter delegates, picked by which constructor runs. One matches
 * CategoriesBoxAdapterItem and builds CategoriesBoxViewHolder. The other matches TitleItem and
 * builds TitleViewHolder. Both overrides forward to that inner delegate, so the item type served
 * is fixed at construction.
 */
package category.box

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import app.ui.effects.CategoryDisplayDataProvider
import app.items.TitleItem
import title.TitleViewHolder

class CategoriesBoxAdapterFactory : AdapterDelegate {

    /**
     * Assigned exactly once by whichever constructor runs and never replaced.
     */
    private val delegate: AdapterDelegate

    /**
     * Category-box variant: the provider and callback are captured and passed to every holder it
     * creates.
     */
    constructor(
        categoryDisplayDataProvider: CategoryDisplayDataProvider,
        callback: (CategoriesBoxAdapterItem) -> Unit
    ) {
        delegate = object : AdapterDelegate() {
            override fun isForItem(item: DelegateItem): Boolean =
                item is CategoriesBoxAdapterItem

            override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<*> =
                CategoriesBoxViewHolder(parent, categoryDisplayDataProvider, callback)
        }
    }

    /**
     * Title variant: rect and callback are handed unchanged to each TitleViewHolder.
     */
    constructor(
        rect: Rect,
        callback: () -> Int
    ) {
        delegate = object : AdapterDelegate() {
            override fun isForItem(item: DelegateItem): Boolean =
                item is TitleItem

            override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<*> =
                TitleViewHolder(parent, rect, callback)
        }
    }

    override fun isForItem(item: DelegateItem): Boolean =
        delegate.isForItem(item)

    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<*> =
        delegate.createViewHolder(parent)
}
