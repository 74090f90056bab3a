/*
 * Shows the image settings row: a cover toggle, one-column and many-column buttons, and a button
 * that expands or collapses them. Clicks only report the requested value through callbacks. The
 * row changes only when the item is rebound with new state. bind reads expansion and the cover
 * choice from the item but reads the column mode from isImagesOneColumnProvider, then tints the
 * three option buttons with the category accent color.
 */
package app.imagesettings

import adapter.DelegateViewHolder
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.imagesettings.ImageSettingsItem as ToggleItem
import app.ui.effects.CategoryDisplayData
import app.ui.effects.CategoryDisplayDataProvider
import app.ui.effects.applyCardTint
import app.view.inflater
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ListItemImagesSettingsBinding

class ImagesSettingsViewHolder(
    view: RecyclerView,
    private val categoryDisplayDataProvider: CategoryDisplayDataProvider,
    private val isImagesOneColumnProvider: () -> Boolean,
    private val colorProvider: () -> Int,
    private val onImageCoverSettingsChange: (Boolean) -> Unit,
    private val onImagesColumnSettingsChange: (Boolean) -> Unit,
    private val onSettingsVisibilityChange: () -> Unit,
    // Inflated before the base constructor so that its root can be passed up.
    private val binding: ListItemImagesSettingsBinding = view.inflater(false)
) : DelegateViewHolder<ToggleItem>(binding.root) {

    /**
     * Set in bind; the cover click reads it to work out the toggled value, so a click before the
     * first bind would fail.
     */
    private lateinit var adapterItem: ToggleItem
    private lateinit var displayData: CategoryDisplayData

    private val buttonBackgroundColor = view.context.getColor(R.color.buttonNoteBackgroundTheme)

    init {
        with(binding) {
            imageCoverButton.setOnClickListener {
                // Sends the opposite of the bound value; the button's selected state does not
                // change until the row is rebound.
                val value = !adapterItem.isImageCoverSelected
                onImageCoverSettingsChange(value)
            }

            // Each column button sends a fixed value, so tapping the button that is already
            // selected reports the same value again.
            oneColumnButton.setOnClickListener {
                val value = true
                onImagesColumnSettingsChange(value)
            }

            manyColumnButton.setOnClickListener {
                val value = false
                onImagesColumnSettingsChange(value)
            }

            visibilityButton.setOnClickListener {
                onSettingsVisibilityChange()
            }
        }
    }

    override fun bind(item: ToggleItem) {
        adapterItem = item

        val solidColor = colorProvider()
        displayData = categoryDisplayDataProvider.getDisplayData(solidColor)

        with(binding) {
            imageCoverButton.setSelected(item.isImageCoverSelected)

            // Expanded shows the option buttons and hides the text layout; collapsed does the
            // reverse.
            buttonsLayout.isVisible = item.isExpanded
            textLayout.isGone = item.isExpanded

            val icon = if (item.isExpanded) R.drawable.ic_expand_less else R.drawable.ic_settings
            visibilityButton.setImageResource(icon)

            updateColumnButtons()
        }

        binding.imageCoverButton.applyCardTint(displayData.accentColor, buttonBackgroundColor)
        binding.oneColumnButton.applyCardTint(displayData.accentColor, buttonBackgroundColor)
        binding.manyColumnButton.applyCardTint(displayData.accentColor, buttonBackgroundColor)
    }

    private fun updateColumnButtons() {
        // Column mode comes from the provider at bind time, not from the bound item.
        val isImagesOneColumn = isImagesOneColumnProvider()

        with(binding) {
            oneColumnButton.setSelected(isImagesOneColumn)
            manyColumnButton.setSelected(!isImagesOneColumn)
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
