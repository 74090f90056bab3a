/*
 * Moves or extends the text selection for keyboard navigation, and turns touches on clickable
 * spans into tap and long-press callbacks. install creates one instance, sets it on every given
 * widget and linkifies web, email and phone text, so all those widgets share its touch state.
 * onTouchEvent records the span under the finger on ACTION_DOWN in pressedSpan, and posts a
 * LongPressCallback when clickCallback is set. On ACTION_UP a tap is reported only if no long
 * press fired and the same span is still under the finger, and reset then clears the per-gesture
 * state. Each navigation override chooses between extending and moving by asking
 * isExtendingSelection.
 */
package app.notes.util

import android.graphics.Rect
import android.graphics.RectF
import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.MetaKeyKeyListener
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView

/**
 * A `LinkMovementMethod` that reports link taps to [UrlClickListener] and link long presses to
 * [ClickListener], falling back to the span's own click handling.
 *
 *
 * Note: to be given a chance to handle taps, this movement method must be attached to the
 * widget. See [TextView.setMovementMethod] for details.
 */
class LinkMovementHandler private constructor() : LinkMovementMethod() {

    /**
     * The selection helpers read meta state that MetaKeyKeyListener keeps as spans inside the
     * buffer itself.
     */
    companion object SelectionUtils {
        // MetaKeyKeyListener's "selecting" meta state
        private const val META_SELECTING = 0x800

        /**
         * @return whether shift is pressed or selection mode is on to extend the selection
         */
        fun isExtendingSelection(buffer: Spannable?): Boolean {
            if (buffer != null) {
                // Shift counts only when reported as exactly 1 (active), while the selecting state
                // counts for any nonzero value.
                if (MetaKeyKeyListener.getMetaState(buffer, KeyEvent.META_SHIFT_ON) == 1 ||
                    MetaKeyKeyListener.getMetaState(buffer, META_SELECTING) != 0
                ) {
                    return true
                }
            }
            // A null buffer never extends, so callers fall back to plain moves.
            return false
        }

        /**
         * @return the top of the line holding the selection end
         */
        fun lineTopOfSelection(buffer: Spannable?, layout: Layout): Int {
            // pageUp and pageDown compare this value against their target.
            return layout.getLineTop(layout.getLineForOffset(Selection.getSelectionEnd(buffer)))
        }

        fun install(vararg widgets: TextView): LinkMovementHandler {
            val linkMovementHandler = LinkMovementHandler()
            // Every widget gets the same instance, so pressedSpan, isLongPressed and the pending
            // long press are shared across them.
            widgets.forEach { widget ->
                widget.movementMethod = linkMovementHandler
                // Linkify adds URLSpans over matched text, and onTouchEvent then finds them as
                // ClickableSpans.
                Linkify.addLinks(widget, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
            }

            return linkMovementHandler
        }
    }

    /**
     * When this is null, taps fall through to the span's own onClick.
     */
    var urlCallback: UrlClickListener? = null
    /**
     * When this is null, onTouchEvent schedules no long-press check at all.
     */
    var clickCallback: ClickListener? = null
    /**
     * Jumps to the buffer end and reports handled even when the selection was already there.
     */
    override fun bottom(widget: TextView?, buffer: Spannable): Boolean {
        if (SelectionUtils.isExtendingSelection(buffer)) {
            Selection.extendSelection(buffer, buffer.length)
        } else {
            Selection.setSelection(buffer, buffer.length)
        }
        return true
    }

    override fun down(widget: TextView, buffer: Spannable?): Boolean {
        val layout = widget.getLayout()
        return if (SelectionUtils.isExtendingSelection(buffer)) Selection.extendDown(buffer, layout) else Selection.moveDown(buffer, layout)
    }

    override fun end(widget: TextView?, buffer: Spannable?): Boolean {
        // The widget is asserted non-null, and End is routed to lineEnd, so it goes to the right
        // edge of the current line, not the buffer end.
        return lineEnd(widget!!, buffer)
    }

    override fun handleMovementKey(widget: TextView, buffer: Spannable?, keyCode: Int, movementMetaState: Int, event: KeyEvent): Boolean {
        // DPAD_CENTER pressed once, with no modifiers, while selecting mode is on opens the
        // widget's context menu instead of moving.
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER && KeyEvent.metaStateHasNoModifiers(movementMetaState) && event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0 && MetaKeyKeyListener.getMetaState(
                buffer,
                META_SELECTING,
                event
            ) != 0
        ) return widget.showContextMenu()
        return super.handleMovementKey(widget, buffer, keyCode, movementMetaState, event)
    }

    override fun home(widget: TextView?, buffer: Spannable?): Boolean {
        // Home likewise goes to the left edge of the current line, not to offset 0.
        return lineStart(widget!!, buffer)
    }

    override fun left(widget: TextView, buffer: Spannable?): Boolean {
        val layout = widget.getLayout()
        return if (SelectionUtils.isExtendingSelection(buffer)) Selection.extendLeft(buffer, layout) else Selection.moveLeft(buffer, layout)
    }

    override fun lineEnd(widget: TextView, buffer: Spannable?): Boolean {
        val layout = widget.getLayout()
        return if (SelectionUtils.isExtendingSelection(buffer)) Selection.extendToRightEdge(buffer, layout) else Selection.moveToRightEdge(buffer, layout)
    }

    override fun lineStart(widget: TextView, buffer: Spannable?): Boolean {
        val layout = widget.getLayout()
        return if (SelectionUtils.isExtendingSelection(buffer)) Selection.extendToLeftEdge(buffer, layout) else Selection.moveToLeftEdge(buffer, layout)
    }

    /**
     * hash of the last touched TextView; auto-linking is turned off once for each newly touched widget
     */
    private var lastWidgetHash = 0

    /**
     * Reused across events and refilled with the touched line's text bounds each time.
     */
    private val hitRect = RectF()
    /**
     * The span under the finger at ACTION_DOWN; UP and MOVE compare the current span against it.
     */
    private var pressedSpan: ClickableSpan? = null
    /**
     * Set by the long-press runnable so the following ACTION_UP skips the tap branch; reset clears
     * it.
     */
    private var isLongPressed = false

    @Suppress("FunctionName")
    override fun onTouchEvent(textView: TextView, text: Spannable, event: MotionEvent): Boolean {
        // a different widget was touched: remember it and turn off its auto-linking
        if (lastWidgetHash != textView.hashCode()) {
            lastWidgetHash = textView.hashCode()
            textView.autoLinkMask = 0
        }

        val x = event.x.toInt()
        val y = event.y.toInt()
        // Converts view coordinates to layout coordinates by subtracting padding and then adding
        // scroll; e.g. x=120, totalPaddingLeft=20, scrollX=0 gives 100.
        val xInView = x - textView.totalPaddingLeft
        val yInView = y - textView.totalPaddingTop
        // Add scroll position offset.
        val xInNotDisplay = xInView + textView.scrollX
        val yInNotDisplay = yInView + textView.scrollY

        // a span counts as touched only if the point lies within the text of its line
        val widgetLayout = textView.layout
        // Holds the index of the line at that vertical position.
        val lineCount = widgetLayout.getLineForVertical(yInNotDisplay)

        val offset = widgetLayout.getOffsetForHorizontal(lineCount, xInNotDisplay.toFloat())
        hitRect.left = widgetLayout.getLineLeft(lineCount)
        hitRect.top = widgetLayout.getLineTop(lineCount).toFloat()
        // The line width covers only the text, so a touch right of a short line's end misses; e.g.
        // left 0, width 80, touch at x=150 finds no span, though getOffsetForHorizontal would
        // clamp to the line's last offset.
        hitRect.right = hitRect.left + widgetLayout.getLineWidth(lineCount)
        hitRect.bottom = widgetLayout.getLineBottom(lineCount).toFloat()
        // When several spans overlap the offset, only the first one returned is used.
        val clickableSpan = if (hitRect.contains(xInNotDisplay.toFloat(), yInNotDisplay.toFloat())) text.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull() else null
        if (event.action == MotionEvent.ACTION_DOWN) {
            // cache the `ClickableSpan` at the time of `Down` so it can be compared on `Up`.
            pressedSpan = clickableSpan
        }
        // Read after the DOWN update, so on DOWN it reflects the new span and on later events the
        // span from DOWN.
        val hasPressedSpan = pressedSpan != null
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (hasPressedSpan && clickCallback != null) {
                    launchLongPressCheckingLogic(textView, pressedSpan)
                }
            }
            MotionEvent.ACTION_UP -> {
                // only perform this logic if a long click was not performed
                if (!isLongPressed && hasPressedSpan && clickableSpan == pressedSpan) {
                    val spanned = textView.text as Spanned
                    // A URLSpan reports its url; any other clickable span reports the text it
                    // covers.
                    val url = if (clickableSpan is URLSpan) clickableSpan.url!! else spanned.subSequence(spanned.getSpanStart(clickableSpan), spanned.getSpanEnd(clickableSpan)).toString()
                    // onUrlClick returns Unit, so the span's own onClick runs only when
                    // urlCallback is null.
                    urlCallback?.onUrlClick(url) ?: clickableSpan!!.onClick(textView)
                }
                // Runs on every UP, whether or not a tap was reported, so the next gesture starts
                // clean.
                reset(textView)
            }
            MotionEvent.ACTION_CANCEL -> {
                reset(textView)
                // The cancelled gesture is not consumed.
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                // Leaving the pressed span cancels the pending long press; pressedSpan is kept, so
                // moving back before UP can still produce a tap.
                if (clickableSpan != pressedSpan && longPressCallback != null) {
                    textView.removeCallbacks(longPressCallback)
                    longPressCallback = null
                }
            }
            else -> return false
        }
        // Events are consumed only while DOWN landed on a span.
        return hasPressedSpan
    }

    /**
     * Called only from ACTION_DOWN, with a non-null span and clickCallback set.
     */
    private fun launchLongPressCheckingLogic(widget: TextView, pressedSpan: ClickableSpan?) {
        // report a long press on the pressed span once the long press timeout has passed
        longPressCallback = LongPressCallback().apply {
            action = object : LongPressCallback.LongPressAction {
                override fun onLongPress() {
                    // Set before the callbacks run, so the following UP cannot also report a tap.
                    isLongPressed = true
                    widget.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                    val spanned = widget.text as Spanned
                    val isUrlSpan = pressedSpan is URLSpan
                    val url = if (isUrlSpan) (pressedSpan as URLSpan).url!! else spanned.subSequence(spanned.getSpanStart(pressedSpan), spanned.getSpanEnd(pressedSpan)).toString()
                    // clickCallback gets no span data; the span's onClick runs only if
                    // clickCallback was cleared before the timeout.
                    clickCallback?.onClick() ?: pressedSpan!!.onClick(widget)
                }
            }
        }
        // Posted on the widget so that reset and ACTION_MOVE can remove it with removeCallbacks on
        // the same view.
        widget.postDelayed(
            longPressCallback,
            ViewConfiguration.getLongPressTimeout().toLong()
        )
    }

    /**
     * Non-null from ACTION_DOWN until reset or a MOVE off the span removes it.
     */
    private var longPressCallback: LongPressCallback? = null

    /**
     * Called on UP and CANCEL.
     */
    private fun reset(widget: TextView) {
        isLongPressed = false
        pressedSpan = null

        if (longPressCallback != null) {
            widget.removeCallbacks(longPressCallback)
            longPressCallback = null
        }
    }

    override fun pageDown(widget: TextView, buffer: Spannable?): Boolean {
        val layout = widget.getLayout()
        val forSelection = SelectionUtils.isExtendingSelection(buffer)
        val visibleRect = Rect()
        // The target is one visible height below the selection's line; e.g. top 300 and height 800
        // give 1100. An invisible widget adds 0, so the loop moves one line.
        val targetY = SelectionUtils.lineTopOfSelection(buffer, layout!!) + (if (widget.getGlobalVisibleRect(visibleRect)) visibleRect.height() else 0)

        var selectionChanged = false

        var value: Int
        do {
            value = Selection.getSelectionEnd(buffer)
            if (forSelection) Selection.extendDown(buffer, layout) else Selection.moveDown(buffer, layout)

            // At the last line a move no longer changes the selection end, so the loop stops there
            // instead of spinning.
            if (Selection.getSelectionEnd(buffer) == value) break
            selectionChanged = true
        } while (SelectionUtils.lineTopOfSelection(
                buffer,
                layout
            ) < targetY
        )

        // This is false only when the very first move did nothing.
        return selectionChanged
    }

    override fun pageUp(widget: TextView, buffer: Spannable?): Boolean {
        val layout = widget.getLayout()
        val forSelection = SelectionUtils.isExtendingSelection(buffer)
        val visibleRect = Rect()
        // The target is one visible height above the selection's line, mirroring pageDown.
        val targetY = SelectionUtils.lineTopOfSelection(buffer, layout!!) - (if (widget.getGlobalVisibleRect(visibleRect)) visibleRect.height() else 0)

        var selectionChanged = false
        var selectionEnd: Int

        do {
            selectionEnd = Selection.getSelectionEnd(buffer)
            if (forSelection) Selection.extendUp(buffer, layout) else Selection.moveUp(buffer, layout)

            // A move that leaves the selection end unchanged means the first line was reached.
            if (Selection.getSelectionEnd(buffer) != selectionEnd) selectionChanged = true
            else break
        } while (SelectionUtils.lineTopOfSelection(
                buffer,
                layout
            ) > targetY
        )

        return selectionChanged
    }

    override fun right(widget: TextView, buffer: Spannable?): Boolean {
        val layout = widget.getLayout()
        return if (SelectionUtils.isExtendingSelection(buffer)) Selection.extendRight(buffer, layout) else Selection.moveRight(buffer, layout)
    }

    override fun top(widget: TextView?, buffer: Spannable?): Boolean {
        // Reports handled even if the selection is already at the start.
        if (SelectionUtils.isExtendingSelection(buffer)) Selection.extendSelection(buffer, 0) else Selection.setSelection(buffer, 0)

        return true
    }

    override fun up(widget: TextView, buffer: Spannable?): Boolean {
        val layout = widget.getLayout()
        return if (SelectionUtils.isExtendingSelection(buffer)) Selection.extendUp(buffer, layout) else Selection.moveUp(buffer, layout)
    }

    /**
     * Receives the span's url, or the text it covers, on a tap.
     */
    interface UrlClickListener {
        fun onUrlClick(url: String)
    }

    /**
     * Receives a long press without any span data.
     */
    interface ClickListener {
        fun onClick()
    }

    /**
     * Runs once the long-press timeout has passed; action must be set first, since run asserts it
     * is non-null.
     */
    internal class LongPressCallback : Runnable {
        var action: LongPressAction? = null
        override fun run() {
            action!!.onLongPress()
        }

        interface LongPressAction {
            fun onLongPress()
        }
    }
}
