package grid

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Reads each item's span size from the adapter's current list.
 */
class SpanSizeProvider(private val adapter: ItemAdapter) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int =
        (adapter.currentList[position] as? SpanSized)?.getSpanSize() ?: adapter.spanCount
}
