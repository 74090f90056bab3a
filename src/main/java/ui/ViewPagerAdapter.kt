/*
 * Base PagerAdapter that recycles page holders and keeps each page's view hierarchy state across
 * saves. instantiateItem takes an unattached holder from the bin under key 0, or creates one if
 * none is free. It then attaches and binds that holder and restores any saved state for its
 * position. destroyItem only detaches a holder, so the holder stays in the bin for reuse.
 * saveState writes the state of attached pages into savedStates by position, and restoreState
 * replaces savedStates from a pager Bundle.
 */
package ui

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import java.util.ConcurrentModificationException

abstract class ViewPagerAdapter<VH : ViewPagerAdapter.PageHolder> : PagerAdapter() {

    val recyclers = SparseArray<RecycleBin>()
    /**
     * Maps a page position to a Bundle of that page's hierarchy state. Entries are overwritten on
     * save but never removed, so positions that are no longer attached keep their last state.
     */
    var savedStates = SparseArray<Parcelable>()

    abstract class PageHolder(val view: View) {

        var position = 0
        var attached = false
    }

    class RecycleBin(val adapter: ViewPagerAdapter<*>) {

        val views = ArrayList<PageHolder>()
    }

    abstract fun getPageCount(): Int
    abstract fun createViewHolder(parent: ViewGroup): PageHolder
    abstract fun bindViewHolder(holder: VH, position: Int)
    final override fun getCount() = getPageCount()

    /**
     * Every item is reported as gone, so all pages are rebuilt when the data set changes.
     */
    final override fun getItemPosition(item: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    @Suppress("UNCHECKED_CAST")
    final override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        val recycler = this.recyclers.get(0) ?: RecycleBin(this).also { this.recyclers.put(0, it) }
        val viewHolder: PageHolder = recycler.views.firstOrNull { !it.attached } ?:
                recycler.adapter.createViewHolder(parent).also { recycler.views += it }
        viewHolder.position = position
        viewHolder.attached = true
        val view = viewHolder.view
        parent.addView(view)

        // createViewHolder must return holders of type VH, because this cast is unchecked.
        bindViewHolder(viewHolder as VH, position)
        // Bundle.EMPTY holds no page key, so a position with nothing saved skips restoring.
        val pageState = savedStates.get(position) as? Bundle ?: Bundle.EMPTY
        pageState.getSparseParcelableArray<Parcelable>(State.PAGE_STATE_KEY)?.let { view.restoreHierarchyState(it) }

        return viewHolder
    }

    final override fun destroyItem(parent: ViewGroup, position: Int, item: Any) {
        if (item is PageHolder) {
            parent.removeView(item.view)
            item.attached = false
        }
    }

    final override fun isViewFromObject(view: View, obj: Any): Boolean {
        return obj is PageHolder && obj.view === view
    }

    final override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        if (state !is Bundle) return
        // The class loader is set before reading, so the nested Parcelables can be unparcelled.
        state.classLoader = loader
        savedStates = state.getSparseParcelableArray(State.PAGER_STATE_KEY) ?: SparseArray()
    }

    final override fun saveState(): Parcelable? {
        // collect every attached page to save its view state
        val pages = ArrayList<PageHolder>()
        val size = recyclers.size()
        for (index in 0 until size) {
            // Throws if recyclers changes size while the loop is running.
            if (size != recyclers.size()) {
                throw ConcurrentModificationException()
            }
            recyclers.valueAt(index).views.filterTo(pages) { it.attached }
        }
        for (page in pages) {
            savedStates.put(page.position, Bundle().also {
                val state = SparseArray<Parcelable>()
                page.view.saveHierarchyState(state)
                it.putSparseParcelableArray(State.PAGE_STATE_KEY, state)
            })
        }
        return Bundle().also {
            it.putSparseParcelableArray(State.PAGER_STATE_KEY, savedStates)
        }
    }

    /**
     * instantiateItem and restoreState read back under these same keys, so changing them makes
     * earlier saved state unreadable.
     */
    private companion object State {
        const val PAGE_STATE_KEY = "a\$b"
        const val PAGER_STATE_KEY = "a"
    }

}
