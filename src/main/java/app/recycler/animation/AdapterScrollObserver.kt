/*
 * Smooth-scrolls the RecyclerView toward items placed by adapter changes and logs each event at
 * debug level. Inserts and removals both go through notifyRange, while moves are handled on their
 * own. The view and the adapter size are read from the suppliers at each event.
 */
package app.recycler.animation

import androidx.recyclerview.widget.RecyclerView

import app.logging.LogFacade
import editor.functional.Supplier

class AdapterScrollObserver(
    private val recyclerViewProvider: Supplier<RecyclerView>,
    private val itemCountSource: Supplier<Int?>
) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        notifyRange(positionStart, itemCount, "onItemRangeInserted")
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        // Only a move to a lower position scrolls: 5 -> 2 scrolls to 2, while 2 -> 5 only logs.
        val scrollMessage = if (toPosition < fromPosition) {
            val rv = recyclerViewProvider.get()
            rv.smoothScrollToPosition(toPosition)
            "smooth-scroll to $toPosition"
        } else {
            "no scroll"
        }
        LogFacade.broadcast.logDebug("onItemRangeMoved (itemCount = 1): $fromPosition -> $toPosition, $scrollMessage")
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        notifyRange(positionStart, itemCount, "onItemRangeRemoved")
    }

    fun notifyRange(positionStart: Int, itemCount: Int, label: String) {
        // Scrolls only for a single-item insert. Removals never scroll, and inserting 3 items at
        // position 4 only logs.
        val scrollMessage = if (itemCount == 1 && label == "onItemRangeInserted") {
            val rv = recyclerViewProvider.get()
            rv.smoothScrollToPosition(positionStart)
            "smooth-scroll to $positionStart"
        } else {
            "no scroll"
        }
        val size = itemCountSource.get()
        LogFacade.broadcast.logDebug("$label (itemCount = $itemCount): positionStart = $positionStart, adapterSize = $size, $scrollMessage")
    }
}
