/*
 * Immutable list row for one font entry with its selection and favorite flags; the display name
 * defaults to the entry's name.
 */
package app.format.font

import adapter.DelegateItem
import com.lornenix.maxnote.service.format.font.FormatFont
import fonts.FontEntry

data class FormatFontAdapterItem(
    override val id: Long,
    val rtTypeface: FontEntry,
    val isSelected: Boolean,
    val isFavorite: Boolean,
    val formatFont: FormatFont?,
    val fontName: String = rtTypeface.name
) : DelegateItem
