/*
 * Wraps a note's text container as a list item tagged with the field it edits. equals and hashCode
 * are written by hand over all four properties, in the same order and with the same 31-multiplier
 * scheme a data class would use.
 */
package app.text.ui

import adapter.DelegateItem
import com.lornenix.maxnote.domain.TextContainer

class TextAdapterItem(
    @JvmField val textAdapterItemType: NoteField,
    @JvmField val textContainer: TextContainer,
    override val id: Long = 0,
    val text: String = textContainer.text,
) : DelegateItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextAdapterItem) return false

        if (textAdapterItemType != other.textAdapterItemType) return false
        if (textContainer != other.textContainer) return false
        if (id != other.id) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        var result = textAdapterItemType.hashCode()
        result = 31 * result + textContainer.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextAdapterItem(textAdapterItemType=$textAdapterItemType, textContainer=$textContainer, id=$id, text=$text)"
    }
}
