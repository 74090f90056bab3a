package com.lornenix.maxnote.views

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.KeyEvent
import com.lornenix.maxnote.R
import richtext.RichEditText
import selection.SelectionChangeCallbackHolder
import spans.SpanChangeCallback
import ui.pullrefresh.KeyEventPassThrough

/**
 * [shouldClearFocusOnBackPressed] - Решает, следует ли снимать фокус с EditText при нажатии
 * на кнопку Back.
 *
 * [onSelectionChangedListener] - Слушатель изменений [selectionStart] / [selectionEnd]
 */
class Editor(
    context: Context,
    attrs: AttributeSet?,
) : RichEditText(context, attrs, R.attr.editTextStyle) {

    /**
     * Returns true when it consumed the BACK release; false hands the event to the superclass.
     */
    var backPressedHandler: (KeyEvent) -> Boolean = KeyEventPassThrough
    /**
     * False here, so BACK keeps focus unless a caller opts in (ExtendedEditText defaults to true).
     */
    var shouldClearFocusOnBackPressed = false

    private var onSelectionChangedListener: EditorSelectionListener? = null

    private var onSpanChangedListener: EditorSpanListener? = null

    fun setOnSelectionChangedListener(listener: EditorSelectionListener) {
        onSelectionChangedListener = listener
    }

    fun setOnSpanChangedListener(listener: EditorSpanListener) {
        onSpanChangedListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // re-apply enabled and focusable state after attaching
        this.isEnabled = false
        this.isFocusable = false
        this.isFocusableInTouchMode = false
        this.isEnabled = true
        this.isFocusableInTouchMode = true
        this.isFocusable = true
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the release is handled, so clearFocus and the handler run once per press;
            // ACTION_DOWN always goes to super.
            if (event.action == KeyEvent.ACTION_UP) {
                // clear focus on BACK if requested
                if (shouldClearFocusOnBackPressed) {
                    // Focus is cleared before the handler runs, so the handler already sees this
                    // view unfocused.
                    clearFocus()
                }
                // if false, give a chance to some parental view
                if (backPressedHandler(event).not()) {
                    return super.onKeyPreIme(keyCode, event)
                }
                // the handler consumed the event
                return true
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }

    /**
     * The listener must also be a SelectionChangeCallbackHolder; anything else throws
     * ClassCastException.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // report the new selection of the focused item
        onSelectionChangedListener?.let { listener ->
            val holder = listener as SelectionChangeCallbackHolder
            val viewHolder = holder.viewHolder
            val editor = holder.editor as Editor
            // Skipped when no item is focused (-1), when the holder's editor (not necessarily this
            // view) lacks focus, or when selStart is negative.
            if (viewHolder.adapterPosition != -1 &&
                editor.isFocused &&
                selStart >= 0
            ) {
                holder.focusedPositionHelper.setFocusedPosition(
                    positionInRecycler = viewHolder.adapterPosition,
                    selectionRange = selStart to selEnd,
                    selectionText = editor.text.toString(),
                    caller = "OnSelectionChanged"
                )
                // the format toolbar shows the format at the new selection
                editor.editorListener?.onSelectionChanged(editor)
            }
        }
    }

    /**
     * All three span callbacks report only the span object, so the listener cannot tell add,
     * change and remove apart or see the range. The listener must implement SpanChangeCallback.
     */
    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {
        super.onSpanAdded(text, what, start, end)
        // notify listener about span change
        onSpanChangedListener?.let { (it as SpanChangeCallback).onSpanChanged(what) }
    }

    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
        super.onSpanChanged(text, what, ostart, oend, nstart, nend)
        // notify listener about span change
        onSpanChangedListener?.let { (it as SpanChangeCallback).onSpanChanged(what) }
    }

    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {
        super.onSpanRemoved(text, what, start, end)
        // notify listener about span change
        onSpanChangedListener?.let { (it as SpanChangeCallback).onSpanChanged(what) }
    }

    /**
     * Both interfaces declare no methods; listeners are cast to concrete callback types.
     */
    interface EditorSelectionListener

    interface EditorSpanListener

}
