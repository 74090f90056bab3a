/*
 * Renders one settings row with numbers, autosorting, defaults and visibility buttons, and turns
 * taps into calls on the supplied callbacks. Click listeners are set once in init and read the
 * item given to the latest bind, so a toggle sends the inverse of the bound flag rather than
 * changing any state here. Bind sets the selection state, expanded visibility and icon, then tints
 * three buttons with a color that the display data provider derives from colorProvider.
 */
package app.categorysettings

import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import app.checklistsettings.ChecklistSettingsItem as CategoryItem
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ListItemChecklistNumbersSettingsBinding
import app.ui.effects.CategoryDisplayData
import app.ui.effects.CategoryDisplayDataProvider
import app.ui.effects.applyCardTint
import app.view.context

class NumbersSettingsViewHolder private constructor(
    private val binding: ListItemChecklistNumbersSettingsBinding,
    private val categoryDisplayDataProvider: CategoryDisplayDataProvider,
    private val colorProvider: () -> Int,
    private val onNumbersSettingsChange: (Boolean) -> Unit,
    private val onAutosortingSettingsChange: (Boolean) -> Unit,
    private val onDefaultsClick: () -> Unit,
    private val onSettingsVisibilityChange: () -> Unit,
) : DelegateViewHolder<DelegateItem>(binding.root) {

    /**
     * This is the public way to build the holder. It inflates the row layout against parent
     * without attaching it, because RecyclerView attaches holder views itself.
     */
    constructor(
        parent: RecyclerView,
        categoryDisplayDataProvider: CategoryDisplayDataProvider,
        colorProvider: () -> Int,
        onNumbersSettingsChange: (Boolean) -> Unit,
        onAutosortingSettingsChange: (Boolean) -> Unit,
        onDefaultsClick: () -> Unit,
        onSettingsVisibilityChange: () -> Unit,
    ) : this(
        ListItemChecklistNumbersSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        categoryDisplayDataProvider,
        colorProvider,
        onNumbersSettingsChange,
        onAutosortingSettingsChange,
        onDefaultsClick,
        onSettingsVisibilityChange
    )

    companion object {
        const val NO_OFFSET = 0
    }

    /**
     * This is null until the first bind, and taps on the two toggles before then are ignored.
     */
    private var currentItem: CategoryItem? = null
    private lateinit var displayData: CategoryDisplayData
    /**
     * Resolved once from the holder's context at construction, then reused as the second tint
     * color on every bind.
     */
    private val accentColor = context.getColor(R.color.buttonNoteBackgroundTheme)

    init {
        binding.numbersButton.setOnClickListener {
            // Sends the negated flag of the bound item. The button's selected look changes only
            // after the owner rebinds with an updated item.
            currentItem?.let {
                onNumbersSettingsChange(!it.showNumbers)
            }
        }

        binding.autosortingButton.setOnClickListener {
            currentItem?.let {
                onAutosortingSettingsChange(!it.autosorting)
            }
        }

        binding.defaultsButton.setOnClickListener {
            onDefaultsClick()
        }

        binding.visibilityButton.setOnClickListener {
            onSettingsVisibilityChange()
        }
    }

    override fun bind(item: DelegateItem) {
        // The cast throws ClassCastException for any other item type. The delegate's isForItem
        // claims only this type.
        currentItem = item as CategoryItem

        // Recomputed on each bind, so a new value from colorProvider shows up when the row is
        // rebound.
        displayData = categoryDisplayDataProvider.getDisplayData(colorProvider())

        val isExpanded = item.isVisible

        binding.numbersButton.isSelected = item.showNumbers
        binding.autosortingButton.isSelected = item.autosorting

        // When collapsed, both the button layout and the text layout are hidden. The visibility
        // button stays shown and switches to the settings icon.
        binding.buttonsLayout.isVisible = isExpanded
        binding.textLayout.isVisible = isExpanded

        val iconRes = if (isExpanded) R.drawable.ic_expand_less else R.drawable.ic_settings
        binding.visibilityButton.setImageResource(iconRes)

        val color = displayData.color

        binding.numbersButton.applyCardTint(color, accentColor)
        binding.autosortingButton.applyCardTint(color, accentColor)
        binding.defaultsButton.applyCardTint(color, accentColor)
    }
}
