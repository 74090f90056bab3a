/*
 * A Material text input that can rule horizontal lines under its text and lets its owner decide
 * what the Back key does while the soft keyboard is up. onDraw paints the rules before calling the
 * superclass, so the text is drawn over them. onKeyPreIme may drop focus and then asks
 * backPressedHandler whether Back is consumed. Selection moves are forwarded with their start and
 * end offsets to the one registered listener.
 */
package com.lornenix.maxnote.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputEditText
import com.lornenix.maxnote.R
import ui.pullrefresh.KeyEventDiscard

class ExtendedEditText(
    context: Context,
    attrs: AttributeSet?,
) : TextInputEditText(context, attrs, R.attr.editTextStyle) {

    /**
     * Called on the release of Back, after any focus clearing; returning true consumes the key,
     * and returning false passes it on to the normal pre-IME handling.
     */
    var backPressedHandler: (KeyEvent) -> Boolean = KeyEventDiscard
    var shouldClearFocusOnBackPressed = true

    private var onSelectionChangedListener: ExtendedEditTextSelectionListener? = null

    private val bounds = Rect()
    /**
     * One paint is shared by every rule; setHorizontalLinesColor replaces its colour and redraws.
     */
    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        color = 0x4D000000
    }
    var showHorizontalLines: Boolean = false
        set(value) {
            field = value
            invalidate()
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

    override fun onDraw(canvas: Canvas) {
        if (showHorizontalLines) {
            val lineHeight: Int = lineHeight
            // One rule for each full line height of the view: a height of 500 with a lineHeight of
            // 50 gives 10 rules, even if only 3 lines hold text.
            val count: Int = height / lineHeight
            val r = bounds

            var baseline: Int = getLineBounds(0, r)
            for (i in 0 until count) {
                baseline = if (i < lineCount) {
                    getLineBounds(i, r)
                } else {
                    baseline + lineHeight
                }
                canvas.drawLine(
                    r.left.toFloat(),
                    (baseline + 5).toFloat(),
                    r.right.toFloat(),
                    (baseline + 5).toFloat(),
                    paint
                )
            }
        }
        super.onDraw(canvas)
    }

    /**
     * Only the release of Back is handled here; the press and every other key go straight to the
     * superclass.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                // clear focus on BACK if requested
                if (shouldClearFocusOnBackPressed) {
                    this.clearFocus()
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

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        onSelectionChangedListener?.onSelectionChanged(selStart, selEnd)
    }

    fun setHorizontalLinesColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setOnSelectionChangedListener(listener: ExtendedEditTextSelectionListener) {
        onSelectionChangedListener = listener
    }

    fun interface ExtendedEditTextSelectionListener {

        fun onSelectionChanged(start: Int, end: Int)

    }
}
