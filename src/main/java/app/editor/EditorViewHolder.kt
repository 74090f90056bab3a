/*
 * Binds one rich-text editor row: init configures the Editor view once and wires its listeners,
 * bind loads an item's text and, on the first bind only, registers the editor and toolbar with an
 * EditorStateListener, and updateTextContainer writes edits back to the item. The text watcher and
 * the span change callback both call updateTextContainer, which debounces by cancelling its
 * previous job, so a burst of edits produces one write. Focus is coordinated through the shared
 * FocusState: bind re-requests focus for the saved row, and the touch handlers mark press and
 * release there.
 */
package app.editor

import adapter.DelegateItem
import adapter.DelegateViewHolder
import android.annotation.SuppressLint
import android.app.Activity
import android.text.InputFilter
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.livedata.FocusState
import app.maxnote.binding.TextStyle
import app.maxnote.binding.TextViewBindings
import app.notes.util.TapDetectorListener
import app.richtext4.EditableRichText
import app.richtext4.FormattableSpannedText
import app.richtext4.TextFormat
import selection.SelectionChangeCallbackHolder
import spans.SpanChangeCallback
import android.os.Build
import android.view.LayoutInflater
import app.ui.effects.CategoryDisplayData
import app.ui.effects.CategoryDisplayDataProvider
import app.view.context
import app.view.findLifecycleOwner
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ListItemEditorBinding
import com.lornenix.maxnote.views.Editor
import com.onegravity.rteditor.api.RTApi
import com.onegravity.rteditor.api.RTMediaFactoryImpl
import com.onegravity.rteditor.api.RTProxyImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import richtext.EditorStateListener
import richtext.RtOperationManager
import richtext.RtToolbar
import taskexec.MainThread
import kotlin.math.roundToInt

@SuppressLint("ClickableViewAccessibility")
class EditorViewHolder(
    parent: RecyclerView,
    displayMetrics: DisplayMetrics,
    private val rtToolbar: RtToolbar,
    private val rtOperationManager: RtOperationManager,
    val focusedPositionHelper: FocusState,
    private val categoryDisplayDataProvider: CategoryDisplayDataProvider,
    private val isInitiallyFocused: () -> Boolean,
    val isAutoLinkEnabled: () -> Boolean,
    private val colorProvider: () -> Int,
    val highlightedTextProvider: () -> String,
    val onLinkClick: (String) -> Unit,
    private val onInitiallyFocusing: () -> Unit,
    private val binding: ListItemEditorBinding =
        ListItemEditorBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : DelegateViewHolder<EditorAdapterItem>(binding.root) {

    /**
     * Set in bind; it must be bound before updateTextContainer runs, since the job writes into it.
     */
    private lateinit var adapterItem: EditorAdapterItem
    private lateinit var displayData: CategoryDisplayData

    private lateinit var rtManager: EditorStateListener
    private var updateJob: Job? = null
    /**
     * Limits the rich-text registration in bind to the first bind of this holder, because holders
     * are reused for other items.
     */
    private var initialized = false

    init {
        // Minimum height is 40% of the screen height, e.g. 2000 px gives 800.
        val defaultMinHeight = (displayMetrics.heightPixels * 0.4f).roundToInt()
        with(binding.editor) {
            setHint(R.string.text)
            // Appends an 80,000-character limit while keeping any existing filters.
            filters = filters + InputFilter.LengthFilter(80_000)
            minHeight = defaultMinHeight
            TextViewBindings.setFontStyle(this, TextStyle.TEXT)
            TextViewBindings.setTextSizeForType(this, TextStyle.TEXT)
            setPaddingRelative(paddingStart, 0, paddingEnd, 0)
            imeOptions = EditorInfo.IME_NULL
            // text class, capitalized sentences, multi-line
            setRawInputType(147457)
            onFocusChangeListener = EditorFocusListener(this@EditorViewHolder, this)
            addTextChangedListener(EditorTextWatcher(this@EditorViewHolder, this))
            // A format change is written to the note like typed text.
            setOnSpanChangedListener(SpanChangeCallback { updateTextContainer() })
            setOnSelectionChangedListener(SelectionChangeCallbackHolder(this@EditorViewHolder, focusedPositionHelper, this))

            setOnTouchListener(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On API 23 and up the keyboard is not shown automatically on focus;
                    // ShowKeyboardOnTouch handles taps and ForwardTouchHandler the focus tracking.
                    setShowSoftInputOnFocus(false)
                    TapDetectorListener(
                        ShowKeyboardOnTouch(this@EditorViewHolder, this),
                        ForwardTouchHandler(this@EditorViewHolder)
                    )
                } else {
                    // Older versions use EditorTouchListener with type 0, which only tracks focus
                    // through onTouchFocus.
                    EditorTouchListener(this@EditorViewHolder, 0)
                }
            )
        }
    }

    override fun bind(item: EditorAdapterItem) {
        adapterItem = item
        // Display colors are re-read on each bind, so the link color follows the current color.
        displayData = categoryDisplayDataProvider.getDisplayData(colorProvider())

        // Text is loaded before the first-bind setup, so the editor already holds the item's text
        // when it is registered.
        binding.editor.setRichText(item.textContainer.text, true)

        if (!initialized) {
            val activity = context as Activity
            val rtApi = RTApi(activity, RTProxyImpl(activity), RTMediaFactoryImpl(activity))
            rtManager = EditorStateListener(rtApi, rtOperationManager)

            // register the toolbar without a container
            rtManager.toolbars.put(rtToolbar.id, rtToolbar)
            rtToolbar.toolbarListener = rtManager
            rtToolbar.toolbarContainer = null
            rtManager.updateToolbarVisibility()

            // register the editor with rich text editing enabled
            val editor = binding.editor
            rtManager.editors.put(editor.id, editor)
            editor.editorListener = rtManager
            editor.mediaFactory = rtManager.mediaFactory
            // Rich editing is switched on only if it is off, with a toolbar refresh after the
            // change.
            if (!editor.useRichTextEditing) {
                editor.useRichTextEditing = true
                rtManager.updateToolbarVisibility()
            }
            rtManager.updateToolbarVisibility()
            initialized = true
        }

        binding.editor.setLinkTextColor(displayData.accentColor)

        // Posting lets the request run after layout, so the row that held focus before a rebind
        // gets it back.
        if (focusedPositionHelper.focusedPosition == adapterPosition) {
            binding.editor.post {
                binding.editor.requestFocus()
            }
        }

        if (isInitiallyFocused()) {
            MainThread.post {
                binding.editor.requestFocus()
            }
            // The callback runs at once, before the posted focus request.
            onInitiallyFocusing()
        }

        binding.executePendingBindings()
    }

    fun updateTextContainer() {
        updateJob?.cancel()
        // Each call cancels the pending job and waits 100 ms before converting, so only the last
        // of quick edits is saved: edits at 0, 50 and 120 ms save once, at 220 ms. Without a
        // lifecycle owner no job starts and the edit is not saved.
        updateJob = findLifecycleOwner()?.launch {
            delay(100)

            val editor = binding.editor

            val textFormat: TextFormat = TextFormat.htmlFormat

            // detach the editor from its own text before converting
            val spannableEditable = binding.editor.text!!
            if (spannableEditable.getSpans(0, spannableEditable.length, Editor::class.java) != null)
                spannableEditable.removeSpan(binding.editor)

            val converter = EditableRichText(editor)
            val formattableText: FormattableSpannedText = converter.convertTo(textFormat, editor.mediaFactory)

            editor.clearPendingChanges()

            // The item's container receives the text as HTML.
            adapterItem.textContainer.text = formattableText.text.toString()
        }
    }

    /**
     * Marks focus as held while a finger is down and releases it on up or cancel; other actions,
     * such as moves, change nothing.
     */
    fun onTouchFocus(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            focusedPositionHelper.setHasFocus(true)
        }

        if (listOf(MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL).contains(event.action)) {
            focusedPositionHelper.setHasFocus(false)
        }
    }
}
