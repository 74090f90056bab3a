package app.model

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.format.font.FormatFontAdapterItem
import app.format.font.FormatFontViewHolder

/**
 * The font dialog's rows (FormatFontAdapterItem): a tap picks the font, the star adds or removes
 * it from the favourites.
 */
class FormatFontDelegate(
    private val colorProvider: () -> Int,
    private val onItemClicked: (FormatFontAdapterItem) -> Unit,
    private val onItemFavoriteClicked: (FormatFontAdapterItem) -> Unit,
) : AdapterDelegate() {

    override fun isForItem(item: DelegateItem): Boolean = item is FormatFontAdapterItem

    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<*> =
        FormatFontViewHolder(parent, colorProvider, onItemClicked, onItemFavoriteClicked)
}
