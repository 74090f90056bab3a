/*
 * Renders one NoteSimpleItem as a colored card and reports taps on it. The public constructor
 * inflates the binding from the parent RecyclerView. bind stores the item so the click listener
 * set in init can pass the most recently bound item to onClick. Card and label colors come from
 * the category provider, keyed by the item's colorInt.
 */
package notes.list

import adapter.DelegateViewHolder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.maxnote.binding.TextStyle
import app.maxnote.binding.TextViewBindings
import app.view.inflater
import app.ui.effects.CategoryDisplayData
import app.ui.effects.CategoryDisplayDataProvider
import app.view.getContext2
import androidx.core.content.ContextCompat
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ListItemNoteSimpleBinding

import app.util2.tintDrawable

class NoteSimpleViewHolder private constructor(
    private val binding: ListItemNoteSimpleBinding,
    private val categoryDisplayDataProvider: CategoryDisplayDataProvider,
    private val isColoredSelectedLabel: () -> Boolean,
    private val onClick: (NoteSimpleItem) -> Unit
) : DelegateViewHolder<NoteSimpleItem>(binding.root) {

    constructor(
        parent: RecyclerView,
        categoryDisplayDataProvider: CategoryDisplayDataProvider,
        isColoredSelectedLabel: () -> Boolean,
        onClick: (NoteSimpleItem) -> Unit
    ) : this(
        parent.inflater<ListItemNoteSimpleBinding>(false),
        categoryDisplayDataProvider,
        isColoredSelectedLabel,
        onClick
    )

    init {
        // A tap before any bind does nothing, because selectedItem is still null until bind sets
        // it.
        binding.rootLayout.setOnClickListener { selectedItem?.let(onClick) }
    }

    private var selectedItem: NoteSimpleItem? = null
    private lateinit var displayData: CategoryDisplayData
    /**
     * Resolved once per holder from the theme and used as the label tint whenever colored labels
     * are off.
     */
    private val textColor = ContextCompat.getColor(getContext2(), R.color.textTheme)

    override fun bind(item: NoteSimpleItem) {
        selectedItem = item
        displayData = categoryDisplayDataProvider.getDisplayData(item.colorInt)

        val labelColor = if (isColoredSelectedLabel.invoke()) {
            displayData.labelColor
        } else {
            textColor
        }
        // Re-tinted on every bind, since holders are recycled across different items.
        binding.selectedLabel.drawable.tintDrawable(labelColor)

        binding.rootLayout.setCardBackgroundColor(displayData.cardColor)
        binding.title.text = item.title
        TextViewBindings.setFontStyle(binding.title, TextStyle.TITLE)
        TextViewBindings.setTextSizeForType(binding.title, TextStyle.TITLE)

        binding.text.text = item.text
        TextViewBindings.setFontStyle(binding.text, TextStyle.DESCRIPTION)
        TextViewBindings.setTextSizeForType(binding.text, TextStyle.DESCRIPTION)

        // INVISIBLE rather than GONE keeps the label's space, so the card layout does not shift
        // when selection changes.
        binding.selectedLabel.visibility =
            if (item.isSelected) View.VISIBLE else View.INVISIBLE

        binding.executePendingBindings()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
