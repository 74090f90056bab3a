package grid

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Reads each item's span size from the adapter's current list; an item that states none takes
 * the whole row.
 */
class SpanSizeProvider(private val adapter: ItemAdapter) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int = when (val item = adapter.currentList[position]) {
        is SpanSized -> item.getSpanSize()
        is GridItem -> item.spanSize
        else -> adapter.spanCount
    }
}
