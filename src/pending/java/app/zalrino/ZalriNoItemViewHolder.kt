package app.zalrino

import adapter.DelegateViewHolder
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.context.resolveColor
import app.context.resolveDimen
import app.time.setTimeText
import app.tint.backgroundTintColor
import app.ui.effects.applyTextViewTint
import app.view.context
import app.view.inflate
import com.lornenix.maxnote.databinding.ListItemZalriNoItemBinding

class ZalriNoItemViewHolder private constructor(
    private val binding: ListItemZalriNoItemBinding
) : DelegateViewHolder<ZalriNoItemAdapterItem>(binding.root) {

    /**
     * Kept so the listener set once in init acts on the currently bound item.
     */
    private var item: ZalriNoItemAdapterItem? = null

    constructor(
        parent: RecyclerView
    ) : this(ListItemZalriNoItemBinding::class.inflate(parent, false))

    init {
        // Does nothing before the first bind.
        binding.message.setOnClickListener { item?.let { openDialog(it) } }
    }

    override fun bind(item: ZalriNoItemAdapterItem) {
        this.item = item

        binding.position.text = item.leaderboardPosition.toString()
        binding.name.text = item.displayName
        binding.message.text = item.message
        // Whitespace-only text stays hidden even when isMessageVisible is true.
        binding.message.isVisible = item.message.isNotBlank() && item.isMessageVisible
        binding.time.setTimeText(item.purchaseTime)
        binding.points.text = item.points.toString()

        val appearance = item.leaderboardAppearance
        // One resolved color tints the card border, the position badge and the message.
        val color = context.resolveColor(appearance.borderColor)
        binding.cardLayout.strokeColor = color
        binding.cardLayout.strokeWidth = context.resolveDimen(appearance.borderWidth)
        binding.position.backgroundTintColor = color
        binding.message.applyTextViewTint(color)

        binding.executePendingBindings()
    }

    companion object {
        /**
         * The viewType that FeedItemDelegate maps to this holder.
         */
        const val VIEW_TYPE = 0
    }
}
