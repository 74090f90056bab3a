/*
 * A text view that can draw a rule under each text line and keep ruling down to the bottom of the
 * view. Rules sit one pixel below each baseline and are painted before the text, so the text lies
 * over them. Beyond the laid-out lines, each baseline is the previous one plus lineHeight, which
 * keeps the spacing even. Toggling showHorizontalLines or changing the colour triggers a redraw.
 */
package com.lornenix.maxnote.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class LinedTextView(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatTextView(context, attrs, android.R.attr.textViewStyle) {


    private val bounds = Rect()
    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        color = 0x4D000000
    }
    var showHorizontalLines: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        if (showHorizontalLines) {
            val lineHeight: Int = lineHeight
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
                    (baseline + 1).toFloat(),
                    r.right.toFloat(),
                    (baseline + 1).toFloat(),
                    paint
                )
            }
        }
        super.onDraw(canvas)
    }

    fun setHorizontalLinesColor(color: Int) {
        paint.color = color
        invalidate()
    }

}
