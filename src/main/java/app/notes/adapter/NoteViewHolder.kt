/*
 * Renders one note as a card in the notes list, with a nested six-span grid of image thumbnails
 * inside it. bind copies a NoteAdapterItem onto the inflated layout and stores the item and its
 * note. The click, long-click and swipe handlers read those stored values later, so bind must run
 * before any of them fire. Selection state lives in the shared SelectionSet, and opening a note is
 * published through the view model. Swipe results go to the lambdas passed to the constructor.
 */
package app.notes.adapter

import adapter.DelegateViewHolder
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.setBackgroundTintColor
import app.flow.SelectionSet
import app.imagelist.ImageItemDelegate
import app.init.AppPreferences
import app.maxnote.binding.TextStyle
import app.maxnote.binding.TextViewBindings
import app.notes.list.NotesListViewModel
import app.ui.effects.CategoryDisplayData
import app.ui.effects.CategoryDisplayDataProvider
import app.view.getContext2
import com.google.android.material.card.MaterialCardView
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ListItemNoteBinding
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteStatus
import com.lornenix.maxnote.domain.main
import editor.functional.Supplier
import grid.ItemAdapter
import grid.SpanSizeProvider
import swipe.SwipeableViewHolder

/**
 * The private constructor takes an already inflated binding, so the public constructor below can
 * inflate it first and then delegate here.
 */
class NoteViewHolder private constructor(
    private val binding: ListItemNoteBinding,
    private val viewModel: NotesListViewModel,
    private val notesSelection: SelectionSet<Long>,
    private val categoryDisplayDataProvider: CategoryDisplayDataProvider,
    private val showContentIcons: Supplier<Boolean>,
    private val onSwipedFromStart: (NoteAdapterItem) -> Unit,
    private val onSwipedFromEnd: (NoteAdapterItem) -> Unit,
    viewPool: RecyclerView.RecycledViewPool,
) : DelegateViewHolder<NoteAdapterItem>(binding.root), SwipeableViewHolder {

    /**
     * Inflates with attachToParent set to false, because RecyclerView attaches item views itself.
     */
    constructor(
        parent: RecyclerView,
        viewModel: NotesListViewModel,
        notesSelection: SelectionSet<Long>,
        categoryDisplayDataProvider: CategoryDisplayDataProvider,
        showContentIcons: Supplier<Boolean>,
        onSwipedFromStart: (NoteAdapterItem) -> Unit,
        onSwipedFromEnd: (NoteAdapterItem) -> Unit,
        viewPool: RecyclerView.RecycledViewPool,
    ) : this(
        ListItemNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        viewModel,
        notesSelection,
        categoryDisplayDataProvider,
        showContentIcons,
        onSwipedFromStart,
        onSwipedFromEnd,
        viewPool,
    )

    /**
     * Both cards come from the same binding and are exposed through SwipeableViewHolder for the
     * swipe handling.
     */
    override val backgroundLayout: MaterialCardView = binding.backgroundLayout
    override val foregroundLayout: MaterialCardView = binding.foregroundLayout

    /**
     * Preferences are read on every bind, so a changed setting shows up the next time a card is
     * bound.
     */
    private val prefs = AppPreferences(getContext2())
    private val checkedStrokeWidth = binding.root.resources
        .getDimensionPixelSize(R.dimen.checked_item_card_stroke_width)

    /**
     * These are assigned in bind; calling a click or swipe handler before the first bind would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var adapterItem: NoteAdapterItem
    private lateinit var currentNote: Note
    private lateinit var displayData: CategoryDisplayData

    /**
     * The 6 here matches the GridLayoutManager span count below, and SpanSizeProvider reads span
     * sizes from this same adapter.
     */
    private val adapter = ItemAdapter(
        6,
        ImageItemDelegate(
            false,
            { _, _ -> },
            { _, _ -> },
        )
    )

    init {
        with(binding.recyclerView) {
            adapter = this@NoteViewHolder.adapter

            // No item animator, so images submitted again on rebind appear without change
            // animations.
            itemAnimator = null
            layoutManager = GridLayoutManager(context, 6).apply {
                spanSizeLookup = SpanSizeProvider(this@NoteViewHolder.adapter)
            }
            // The pool passed in by the caller lets thumbnail views be reused between note cards.
            setRecycledViewPool(viewPool)
        }

        binding.clickableArea.setOnClickListener {
            onClick()
        }
        binding.clickableArea.setOnLongClickListener {
            // The Boolean from onLongClick tells the view whether the long click was consumed.
            onLongClick()
        }

        TextViewBindings.setFontStyle(binding.noteTitle, TextStyle.TITLE)
        TextViewBindings.setMaxLinesForType(binding.noteTitle, TextStyle.TITLE)
        TextViewBindings.setTextSizeForType(binding.noteTitle, TextStyle.TITLE)

        TextViewBindings.setFontStyle(binding.noteText, TextStyle.DESCRIPTION)
        TextViewBindings.setMaxLinesForType(binding.noteText, TextStyle.DESCRIPTION)
        TextViewBindings.setTextSizeForType(binding.noteText, TextStyle.DESCRIPTION)
    }

    override fun bind(item: NoteAdapterItem) {
        adapterItem = item
        currentNote = adapterItem.note

        val categories = currentNote.getCategories(
            viewModel.categoryService.getCategories(),
            viewModel.getDefaultCategoryId(),
        )
        // The main category supplies the color that drives the card's color scheme.
        val category = categories.main()
        val color = category.color
        displayData = categoryDisplayDataProvider.getDisplayData(color)

        binding.foregroundLayout.transitionName = "container${currentNote.id}"

        binding.noteTitle.isVisible = adapterItem.isTitleVisible
        binding.noteTitle.text = adapterItem.titleText

        binding.noteText.isVisible = adapterItem.isTextVisible
        binding.noteText.text = adapterItem.contentText

        val showCategoryTitle = prefs.preferences.getBoolean("show_category_title", true)
        binding.textCategoryTitle.isVisible = showCategoryTitle
        val categoriesSize = categories.size
        // With three categories whose main one is titled "Work", the label reads "Work +2"; with a
        // single category it is just "Work".
        binding.textCategoryTitle.text =
            if (categoriesSize > 1) "${category.title} +${categoriesSize - 1}"
            else category.title

        val showDate = prefs.preferences.getBoolean("key_show_date_on_card", false)
        binding.textTimeUpdated.isVisible = showDate
        TextViewBindings.setRelativeTime(binding.textTimeUpdated, currentNote.timeUpdated)

        // SRC_ATOP paints the label drawable in the card color for favourites. CLEAR wipes the
        // drawable's pixels, so only the label background color shows.
        val favouriteFilterMode =
            if (currentNote.isFavourite) PorterDuff.Mode.SRC_ATOP else PorterDuff.Mode.CLEAR
        binding.colorLabel.setColorFilter(displayData.cardColor, favouriteFilterMode)
        binding.colorLabel.setBackgroundColor(displayData.labelColor)
        binding.colorLabelStart.setColorFilter(displayData.labelColor)
        binding.colorLabelEnd.setColorFilter(displayData.labelColor)
        binding.foregroundLayout.setCardBackgroundColor(displayData.cardColor)
        binding.textCategoryTitle.setTextColor(displayData.categoryTitleColor)
        binding.checkedImage.setBackgroundTintColor(displayData.cardColor)

        val isChecked = adapterItem.isSelected
        binding.checkedImage.isVisible = isChecked
        binding.foregroundLayout.strokeWidth =
            if (isChecked) checkedStrokeWidth
            else 0

        // The favourite swipe icon uses the border star for notes that are already favourites and
        // the filled star for the rest.
        binding.imageFavouriteSwipe.setImageResource(
            if (currentNote.isFavourite) R.drawable.ic_star_border
            else R.drawable.ic_star
        )

        binding.imageDeleteSwipe.setImageResource(
            if (currentNote.noteStatus == NoteStatus.TRASH) R.drawable.ic_delete_forever
            else R.drawable.ic_delete
        )

        // Notes whose only attachments are audio show just the audio icon, not the general
        // attachment icon.
        binding.attachmentIcon.isVisible =
            currentNote.hasAttachments() &&
                    !currentNote.hasOnlyAudioAttachments() &&
                    showContentIcons.get()

        binding.audioIcon.isVisible =
            currentNote.hasAudioAttachments() &&
                    showContentIcons.get()

        binding.listIcon.isVisible =
            currentNote.isChecklistNote() &&
                    showContentIcons.get()

        with(adapterItem.imagesAdapterItems) {
            // Hides the bottom container when the card would show only a picture. Example: one
            // image item, one attachment and blank plain text give true. Two images, or any text,
            // keep the container visible.
            binding.bottomContainer.isGone =
                size == 1 &&
                        currentNote.attachments.size == 1 &&
                        currentNote.getPlainContent().isBlank()
            // A recycled holder may still carry icons scaled to 1 from an earlier swipe, so they
            // are reset to 0.7 here.
            resetSwipeIcons()
            binding.recyclerView.isGone = isEmpty()
            adapter.submitItems(this)
        }

        // Applies pending data-binding changes right away, so the card is measured with the new
        // values in this frame.
        binding.executePendingBindings()
    }

    override fun swipedFromStart() = onSwipedFromStart(adapterItem)

    override fun resetSwipeIcons() {
        binding.imageFavouriteSwipe.scaleX = 0.7f
        binding.imageFavouriteSwipe.scaleY = 0.7f
        binding.imageDeleteSwipe.scaleX = 0.7f
        binding.imageDeleteSwipe.scaleY = 0.7f
    }

    override fun animateSwipeIcons(isFavouriteIconVisible: Boolean, isDeleteIconVisible: Boolean) {
        binding.imageFavouriteSwipe.animateSwipeIcon(isFavouriteIconVisible)
        binding.imageDeleteSwipe.animateSwipeIcon(isDeleteIconVisible)
    }

    override fun swipedFromEnd() = onSwipedFromEnd(adapterItem)

    /**
     * Computed from the shared SelectionSet on every access, so it reflects selections made from
     * other cards too.
     */
    private val inSelectionMode get() = notesSelection.hasSelection()
    private val isCurrentItemSelected get() = notesSelection.isSelected(adapterItem.id)

    /**
     * While any note is selected, a click toggles this note's selection instead of opening it.
     */
    private fun onClick() {
        if (inSelectionMode) {
            notesSelection.toggle(adapterItem.id)
        } else {
            openNote(currentNote)
        }
    }

    /**
     * Only a long click outside selection mode starts selection and consumes the event. During
     * selection it returns false, so the event is not consumed.
     */
    private fun onLongClick(): Boolean {
        if (!inSelectionMode) {
            notesSelection.toggle(adapterItem.id)
            return true
        }
        return false
    }

    /**
     * Publishes the item together with the foreground card; whoever observes openNoteEvent.state
     * reacts to the new value.
     */
    private fun openNote(note: Note) {
        // The card view goes along as the shared element of the editor transition.
        viewModel.openNoteEvent.state.value = Pair(adapterItem, binding.foregroundLayout)
    }

    /**
     * Animates to full size when the icon is visible and back to the 0.7 resting size otherwise,
     * over 150 ms with deceleration.
     */
    private fun ImageView.animateSwipeIcon(visible: Boolean) {
        val scale = if (visible) 1f else 0.7f
        animate()
            .setDuration(150)
            .setInterpolator(DecelerateInterpolator())
            .scaleX(scale)
            .scaleY(scale)
    }

    companion object {
        const val NO_SELECTION = 0
    }
}
