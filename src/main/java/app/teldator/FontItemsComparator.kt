package app.teldator

import app.format.font.FormatFontAdapterItem

/**
 * Favourite fonts first, then by name.
 */
class FontItemsComparator : Comparator<FormatFontAdapterItem> {
    override fun compare(a: FormatFontAdapterItem, b: FormatFontAdapterItem): Int =
        compareValuesBy(a, b, { !it.isFavorite }, { it.fontName })
}
