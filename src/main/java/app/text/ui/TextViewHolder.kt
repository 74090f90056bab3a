/*
 * Builds an editable text field for either a note title or its body, and keeps a shared FocusState
 * in step with which row has focus and what is selected. The init block configures the field once
 * per holder from its NoteField type (hint, length limit, minimum height, padding, font and IME
 * action) and installs the listeners. bind then swaps in each item and restores focus. Edits flow
 * back by writing into the bound item's text container, while selection changes and touches are
 * reported to FocusState so that a rebound holder can restore the caret. Listeners check
 * bindingAdapterPosition and ignore events while the holder has no adapter position.
 */
package app.text.ui

import adapter.DelegateViewHolder
import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import app.livedata.FocusState
import app.maxnote.binding.TextStyle
import app.maxnote.binding.TextViewBindings
import app.notes.util.LinkMovementHandler
import app.notes.util.TapDetectorListener
import app.view.context
import app.ui.effects.CategoryDisplayData
import app.ui.effects.CategoryDisplayDataProvider
import android.content.res.Configuration
import android.view.LayoutInflater
import app.format.NoteTextFormatter
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ListItemTextBinding
import kotlin.math.roundToInt
import taskexec.MainThread

@SuppressLint("ClickableViewAccessibility")
class TextViewHolder private constructor(
    private val binding: ListItemTextBinding,
    displayMetrics: DisplayMetrics,
    textAdapterItemType: NoteField,
    val focusedPositionHelper: FocusState,
    private val categoryDisplayDataProvider: CategoryDisplayDataProvider,
    private val isInitiallyFocused: () -> Boolean,
    private val isAutoLinkEnabled: () -> Boolean,
    private val colorProvider: () -> Int,
    private val highlightedTextProvider: () -> String,
    val onLinkClick: (String) -> Unit,
    private val onInitiallyFocusing: () -> Unit,
) : DelegateViewHolder<TextAdapterItem>(binding.root) {

    constructor(
        parent: RecyclerView,
        displayMetrics: DisplayMetrics,
        textAdapterItemType: NoteField,
        focusedPositionHelper: FocusState,
        categoryDisplayDataProvider: CategoryDisplayDataProvider,
        isInitiallyFocused: () -> Boolean,
        isAutoLinkEnabled: () -> Boolean,
        colorProvider: () -> Int,
        highlightedTextProvider: () -> String,
        onLinkClick: (String) -> Unit,
        onInitiallyFocusing: () -> Unit,
    ) : this(
        ListItemTextBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        displayMetrics,
        textAdapterItemType,
        focusedPositionHelper,
        categoryDisplayDataProvider,
        isInitiallyFocused,
        isAutoLinkEnabled,
        colorProvider,
        highlightedTextProvider,
        onLinkClick,
        onInitiallyFocusing,
    )

    private lateinit var adapterItem: TextAdapterItem
    private lateinit var displayData: CategoryDisplayData

    init {
        // Body fields are at least 40% of the screen height; for example, a 2000 px screen gives
        // 800 px.
        val defaultMinHeight = (displayMetrics.heightPixels * 0.4f).roundToInt()
        val defaultPadding = context.resources.getDimensionPixelSize(R.dimen.margin_m)

        binding.textField.apply {
            setHint(
                when (textAdapterItemType) {
                    NoteField.TITLE -> R.string.title
                    NoteField.TEXT -> R.string.text
                }
            )

            val minHeight: Int
            val padding: Int

            // Each branch assigns minHeight and padding and yields the maximum length. Titles get
            // 500 characters, no minimum height and margin_m vertical padding. The body gets
            // 80,000 characters, the 40% minimum height and zero vertical padding.
            val inputFilterMaxLength = when (textAdapterItemType) {
                NoteField.TITLE -> {
                    minHeight = DEFAULT_MIN_HEIGHT
                    padding = defaultPadding
                    500
                }
                NoteField.TEXT -> {
                    minHeight = defaultMinHeight
                    padding = DEFAULT_MIN_HEIGHT
                    80_000
                }
            }
            // The length filter is appended to any existing filters rather than replacing them.
            filters += InputFilter.LengthFilter(inputFilterMaxLength)
            setMinHeight(minHeight)
            shouldClearFocusOnBackPressed = textAdapterItemType == NoteField.TITLE

            val fontStyle = when (textAdapterItemType) {
                NoteField.TITLE -> TextStyle.TITLE
                NoteField.TEXT -> TextStyle.TEXT
            }
            TextViewBindings.setFontStyle(this, fontStyle)
            TextViewBindings.setTextSizeForType(this, fontStyle)
            // Only the top and bottom padding change; start and end keep the layout's values.
            setPaddingRelative(paddingStart, padding, paddingEnd, padding)

            // Titles get a Next IME action and single-line sentence-capitalized input. The body
            // gets no IME action and multi-line input.
            when (textAdapterItemType) {
                NoteField.TITLE -> {
                    imeOptions = EditorInfo.IME_ACTION_NEXT
                    setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                }
                NoteField.TEXT -> {
                    imeOptions = EditorInfo.IME_NULL
                    setRawInputType(
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    )
                }
            }

            // A back press on a positioned holder clears the shared focus; the handler returns
            // false in every case.
            backPressedHandler = {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) focusedPositionHelper.clearFocus()
                false
            }

            // Runs only when the field gains focus with no selection yet (selectionStart < 0). If
            // this row is the remembered focused row, the saved range is clamped to the text
            // length; for example, a saved (5, 12) on 8 characters becomes (5, 8). If no row is
            // remembered, the caret goes to the start. If another row is remembered, the selection
            // is left as it is.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (bindingAdapterPosition != RecyclerView.NO_POSITION && hasFocus && selectionStart < 0) {
                    val focusedPosition = focusedPositionHelper.focusedPosition
                    val position = bindingAdapterPosition

                    if (focusedPosition != null && focusedPosition == position) {
                        setSelection(focusedPositionHelper.selectionRange.first.coerceIn(0, length()), focusedPositionHelper.selectionRange.second.coerceIn(0, length()))
                    } else if (focusedPosition == null) {
                        setSelection(0)
                    }
                }
            }
            addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(editable: Editable?) {
                    editable ?: return
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
                    // Each edit is written straight into the bound item's container, so the model
                    // follows the field without a separate save step.
                    adapterItem.textContainer.text = editable.toString()

                    // Search highlighting is re-applied after every edit while a search term is
                    // set.
                    val highlightedText = highlightedTextProvider()
                    if (highlightedText.isNotEmpty()) {
                        NoteTextFormatter.highlightSearchText(editable, highlightedText)
                    }
                    // While auto-link is on, a link handler is installed after every non-blank
                    // edit, and link taps are forwarded to onLinkClick.
                    if (isAutoLinkEnabled() && !editable.toString().isBlank()) {
                        LinkMovementHandler.install(this@apply).apply {
                            urlCallback = object : LinkMovementHandler.UrlClickListener {
                                override fun onUrlClick(url: String) = onLinkClick(url)
                            }
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
            setOnSelectionChangedListener { start, end ->
                // The selection is recorded only while the holder has a position and the field has focus.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION && isFocused && start >= 0) {
                    // Saves the position, range and text so the focus listener and bind can
                    // restore the caret after the row is rebound.
                    focusedPositionHelper.setFocusedPosition(bindingAdapterPosition, start to end, text.toString(), "OnSelectionChanged")
                }
            }

            val listener: View.OnTouchListener
            // In night mode the keyboard is not shown on focus. Instead, a tap posts a
            // FocusRunnable with this field and the input method manager, 10 ms later.
            if ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                showSoftInputOnFocus = false
                listener = TapDetectorListener(
                    {
                        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                            val inputMethodManager =
                                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            postDelayed(FocusRunnable(this, inputMethodManager), 10)
                        }
                        false
                    },
                    { event ->
                        if (bindingAdapterPosition != RecyclerView.NO_POSITION) handleTouch(event)
                    }
                )
            } else {
                // Otherwise a plain listener reports touches and returns false, so the field still
                // receives and handles the event.
                listener = View.OnTouchListener { _, event ->
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) handleTouch(event)
                    false
                }
            }
            setOnTouchListener(listener)
        }
    }

    override fun bind(item: TextAdapterItem) {
        // This must come before setText, because setText fires afterTextChanged, which writes into
        // adapterItem's container; an uninitialized lateinit would throw there.
        adapterItem = item

        // The display data comes from colorProvider rather than from the item, so every text row
        // uses the same current color.
        displayData = categoryDisplayDataProvider.getDisplayData(colorProvider())
        binding.textField.setText(item.textContainer.text)
        binding.textField.apply {
            setHorizontalLinesColor(displayData.accentColor)
        }

        val focusedPosition = focusedPositionHelper.focusedPosition
        val position = bindingAdapterPosition

        // The row matching the remembered focused position requests focus in a posted task, not
        // during bind itself.
        if (focusedPosition != null && focusedPosition == position) {
            binding.textField.post { binding.textField.requestFocus() }
        }
        // When initial focus is wanted, focus is requested through MainThread.post, and
        // onInitiallyFocusing is called in this same bind call.
        if (isInitiallyFocused()) {
            MainThread.post { binding.textField.requestFocus() }
            onInitiallyFocusing()
        }

        binding.executePendingBindings()
    }

    /**
     * Marks FocusState as touched for the length of a gesture: true on ACTION_DOWN and false on
     * ACTION_UP or ACTION_CANCEL. Moves change nothing.
     */
    fun handleTouch(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) focusedPositionHelper.setHasFocus(true)
        if (event.action in listOf(MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL)) focusedPositionHelper.setHasFocus(false)
    }

    companion object {
        private const val DEFAULT_MIN_HEIGHT = 0
    }
}
