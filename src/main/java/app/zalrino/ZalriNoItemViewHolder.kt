/*
 * Shows one feed entry. bind fills the card's texts and colors it by the item's leaderboard tier,
 * and tapping the message copies it to the clipboard. The holder keeps the last bound item so the
 * click listener, set once in init, always acts on the row's current data.
 */
package app.zalrino

import adapter.DelegateViewHolder
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import android.content.ClipData
import android.content.ClipboardManager
import android.content.res.ColorStateList
import android.text.format.DateUtils
import android.widget.Toast
import com.lornenix.maxnote.R
import contextutil.color
import contextutil.dimenPx
import app.ui.effects.applyTextViewTint
import app.view.context
import app.view.inflater
import com.lornenix.maxnote.databinding.ListItemZalriNoItemBinding

class ZalriNoItemViewHolder private constructor(
    private val binding: ListItemZalriNoItemBinding
) : DelegateViewHolder<ZalriNoItemAdapterItem>(binding.root) {

    /**
     * Stays null until the first bind, so taps before then do nothing.
     */
    private var item: ZalriNoItemAdapterItem? = null

    constructor(
        parent: RecyclerView
    ) : this(parent.inflater<ListItemZalriNoItemBinding>(false))

    init {
        binding.message.setOnClickListener { item?.let { openDialog(it) } }
    }

    override fun bind(item: ZalriNoItemAdapterItem) {
        this.item = item

        binding.position.text = item.leaderboardPosition.toString()
        binding.name.text = item.displayName
        binding.message.text = item.message
        // The message shows only when it has non-whitespace text and the item allows it to be
        // seen.
        binding.message.isVisible = item.message.isNotBlank() && item.isMessageVisible
        // The purchase time is shown relative to now, for example "5 minutes ago".
        binding.time.text = DateUtils.getRelativeTimeSpanString(item.purchaseTime)
        binding.points.text = item.points.toString()

        val appearance = item.leaderboardAppearance
        // The tier's color is resolved once and reused for the card stroke, the position badge
        // tint and the message tint.
        val color = context.color(appearance.borderColor)
        binding.cardLayout.strokeColor = color
        binding.cardLayout.strokeWidth = context.dimenPx(appearance.borderWidth)
        binding.position.backgroundTintList = ColorStateList.valueOf(color)
        applyTextViewTint(binding.message, color)

        // Applies the pending binding changes at once, so the row shows this item's data before it
        // is laid out.
        binding.executePendingBindings()
    }

    /**
     * Copies the donor's message to the clipboard.
     */
    private fun openDialog(item: ZalriNoItemAdapterItem) {
        // The clip has no label; the message text is its only content.
        context.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText(null, item.message))
        Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * FeedItemDelegate compares its viewType with this value to choose this holder.
         */
        const val VIEW_TYPE = 0
    }
}
