package app.categories

import androidx.recyclerview.widget.RecyclerView

/**
 * Brings a category row that was just added into view.
 */
internal class AdapterObserver(private val fragment: CategoriesFragment) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        fragment.view?.findViewById<RecyclerView>(com.lornenix.maxnote.R.id.recyclerView)?.scrollToPosition(positionStart)
    }
}
