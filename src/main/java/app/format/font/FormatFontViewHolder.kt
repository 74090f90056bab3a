/*
 * Renders one font row in a RecyclerView, drawing both the name and the sample text in the row's
 * own typeface and showing a filled or outlined star for favorites. The click listeners are set
 * once in init and read the item stored by the latest bind. So a click before any bind does
 * nothing, and a recycled holder reports the item it shows now. Selected rows take the color from
 * colorProvider at bind time, and the rest use the theme text color.
 */
package app.format.font

import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView
import contextutil.color as getColorCompat
import app.view.context
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ListItemFormatFontBinding

class FormatFontViewHolder private constructor(
    private val binding: ListItemFormatFontBinding,
    private val colorProvider: () -> Int,
    private val onClick: (FormatFontAdapterItem) -> Unit,
    private val onFavoriteClick: (FormatFontAdapterItem) -> Unit
) : DelegateViewHolder<FormatFontAdapterItem>(binding.root) {

    private var boundItem: FormatFontAdapterItem? = null
    /**
     * Resolved once per holder from the view's context and reused on every bind.
     */
    private val defaultColor = context.getColorCompat(R.color.textTheme)

    /**
     * Public entry point: inflates the row into parent without attaching it, because RecyclerView
     * attaches item views itself.
     */
    constructor(
        parent: RecyclerView,
        colorProvider: () -> Int,
        onClick: (FormatFontAdapterItem) -> Unit,
        onFavoriteClick: (FormatFontAdapterItem) -> Unit
    ) : this(
        binding = ListItemFormatFontBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false),
        colorProvider = colorProvider,
        onClick = onClick,
        onFavoriteClick = onFavoriteClick
    )

    init {
        binding.root.setOnClickListener {
            boundItem?.let {
                onClick(it)
            }
        }
        binding.favoriteButton.setOnClickListener {
            boundItem?.let {
                onFavoriteClick(it)
            }
        }
    }

    override fun bind(item: FormatFontAdapterItem) {
        boundItem = item

        // colorProvider is called on each bind, so a new accent color appears only on rows that
        // bind again.
        val textColor = if (item.isSelected) colorProvider() else defaultColor
        binding.fontNameLabel.setTextColor(textColor)
        binding.sampleTextLabel.setTextColor(textColor)

        with(binding) {
            fontNameLabel.setTypeface(item.rtTypeface.typeface)
            sampleTextLabel.setTypeface(item.rtTypeface.typeface)
            fontNameLabel.text = item.fontName
            // The star icon is chosen from isFavorite on every bind, so a recycled holder always
            // drops the previous row's star state.
            favoriteButton.setImageResource(if (item.isFavorite) R.drawable.ic_star else R.drawable.ic_star_border)
        }
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
