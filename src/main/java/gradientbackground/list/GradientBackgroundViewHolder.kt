/*
 * Shows one gradient background row: up to four color swatches, a selection tint, a delete button
 * and a speed label. Click listeners are attached once at construction and act on whichever item
 * the last bind stored. The holder therefore needs bind before clicks do anything. It can then be
 * rebound to other items without adding listeners again.
 */
package gradientbackground.list

import adapter.DelegateViewHolder
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ListItemGradientBackgroundBinding

class GradientBackgroundViewHolder private constructor(
    private val binding: ListItemGradientBackgroundBinding,
    private val onClick: (GradientBackgroundAdapterItem) -> Unit,
    private val onDeleteClick: (GradientBackgroundAdapterItem) -> Unit,
    private val onDeleteLongClick: (GradientBackgroundAdapterItem) -> Unit,
) : DelegateViewHolder<GradientBackgroundAdapterItem>(binding.root) {

    /**
     * Inflates without attaching to the parent, because RecyclerView adds the row view itself.
     */
    constructor(
        parent: RecyclerView,
        onClick: (GradientBackgroundAdapterItem) -> Unit,
        onDeleteClick: (GradientBackgroundAdapterItem) -> Unit,
        onDeleteLongClick: (GradientBackgroundAdapterItem) -> Unit,
    ) : this(
        ListItemGradientBackgroundBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onClick,
        onDeleteClick,
        onDeleteLongClick,
    )

    /**
     * Null until the first bind, so clicks that arrive before it are ignored.
     */
    private var item: GradientBackgroundAdapterItem? = null

    /**
     * Both colors are resolved once per holder from the item view's context and reused on every
     * bind.
     */
    private val defaultCardColor = ContextCompat.getColor(itemView.context, R.color.buttonAlphaBackgroundTheme)
    private val selectedCardColor = ContextCompat.getColor(itemView.context, R.color.buttonAlphaAccentBackgroundTheme)

    init {
        binding.root.setOnClickListener {
            item?.let(onClick)
        }
        binding.deleteButton.setOnClickListener {
            item?.let(onDeleteClick)
        }
        binding.deleteButton.setOnLongClickListener {
            item?.let(onDeleteLongClick)
            // Returning true consumes the long press, so a normal click does not also fire.
            true
        }
    }

    override fun bind(item: GradientBackgroundAdapterItem) {
        this.item = item

        // Each color goes to the card at the same index, so colors can hold at most four entries.
        // Cards past the list's size keep whatever color an earlier bind gave them.
        item.colors.forEachIndexed { index, color ->
            listOf(
                binding.colorCard01,
                binding.colorCard02,
                binding.colorCard03,
                binding.colorCard04
            )[index].setCardBackgroundColor(color)
        }

        // A selected item gets the accent tint; binding it again with isSelected false restores
        // the default.
        val cardColor = if (item.isSelected) selectedCardColor else defaultCardColor
        binding.rootCard.setCardBackgroundColor(cardColor)

        // isVisible false sets GONE, so a hidden delete button also frees its space.
        binding.deleteButton.isVisible = item.isDeleteVisible
        binding.speedLabel.isVisible = item.isSpeedVisible
        // The text is set even while the label is hidden, so it is already current when the label
        // is shown again.
        binding.speedLabel.text = item.speedText
    }

}
