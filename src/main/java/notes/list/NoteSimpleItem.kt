/*
 * Immutable note-card model; id and spanSize (one cell by default) serve the adapter and grid,
 * while the other fields feed the view holder's bind.
 */
package notes.list

import adapter.DelegateItem
import grid.GridItem

data class NoteSimpleItem(
    override val id: Long,
    val isSelected: Boolean,
    val title: String,
    val text: CharSequence,
    val colorInt: Int,
    override val spanSize: Int = 1
) : DelegateItem, GridItem {
    override fun toString(): String =
        "NoteSimpleAdapterItem(id=$id, isSelected=$isSelected, title=$title, text=$text, colorInt=$colorInt, spanSize=$spanSize)"
}
