/*
 * Shows one formatting button in a RecyclerView. It inflates the button layout, keeps the bound
 * item, and passes clicks and long clicks with that item to the callbacks given at construction.
 */
package zenlalor

import adapter.DelegateViewHolder
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ui.setTintColor
import app.view.context
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ListItemFormatButtonBinding
import contextutil.color as getColorCompat

class FormatButtonViewHolder(
    parent: RecyclerView,
    private val onClick: (View, FormatButtonItem) -> Unit,
    private val onLongClick: (View, FormatButtonItem) -> Unit,
    private val binding: ListItemFormatButtonBinding = ListItemFormatButtonBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )
) : DelegateViewHolder<FormatButtonItem>(binding.root) {

    /**
     * Stays null until the first bind, so taps that arrive before then are ignored.
     */
    private var currentItem: FormatButtonItem? = null
    private val defaultColor = context.getColorCompat(R.color.main0)

    init {
        binding.rootLayout.setOnClickListener {
            val item = currentItem
            if (item != null) {
                onClick(it, item)
            }
        }
        binding.rootLayout.setOnLongClickListener {
            val item = currentItem
            if (item != null) {
                onLongClick(it, item)
                // Returning true consumes the long press, so no click follows it; false is
                // returned while no item is bound.
                true
            } else false
        }
    }

    override fun bind(item: FormatButtonItem) {
        currentItem = item

        // Uses the item's tint, or main0 when the tint is null.
        val colorWithDefault = run {
            val tintColor = item.tintColor
            val isTintColorSet = tintColor != null

            if (isTintColorSet) tintColor!! else defaultColor
        }

        val iconTintColor = run {
            val isColorLabelVisible = item.isColorLabelVisible

            // When the colour label is visible, the label carries the colour and the icon keeps
            // the default. For example, a red tint with the label gives a main0 icon and a red
            // label; without the label, the icon itself is red.
            if (isColorLabelVisible) defaultColor else colorWithDefault
        }

        binding.icon.setImageResource(item.imageRes)
        binding.icon.setTintColor(iconTintColor)

        binding.colorLabel.isVisible = item.isColorLabelVisible
        binding.colorLabel.setTintColor(colorWithDefault)

        binding.textLabel.isVisible = item.textLabel != null
        // A null label hides the view and clears its text.
        binding.textLabel.text = item.textLabel

        binding.rootLayout.isEnabled = item.isEnabled
        // A disabled button is drawn at half opacity and, being disabled, does not fire its click
        // listener.
        binding.rootLayout.alpha = if (item.isEnabled) 1f else 0.5f
    }
}
