/*
 * Hands every touch event to touchHandler, then reports an ACTION_UP as handled only for a quick
 * tap: under 200 ms since down, moved under 50 pixels, and accepted by touchFilter.
 */
package app.notes.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import kotlin.math.hypot

@SuppressLint("ClickableViewAccessibility")
internal class TapDetectorListener(
    val touchFilter: (MotionEvent) -> Boolean,
    val touchHandler: (MotionEvent) -> Unit,
) : View.OnTouchListener {
    private var downX = 0f
    private var downY = 0f
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        touchHandler(event)
        if (event.action == MotionEvent.ACTION_DOWN) {
            downX = event.x
            downY = event.y
        }
        if (event.action == MotionEvent.ACTION_UP) {
            val deltaX = downX - event.x
            val deltaY = downY - event.y
            // E.g. 150 ms with a 30,40 offset (distance 50) fails, since 50 is not below 50;
            // touchFilter runs only after both checks pass.
            return event.eventTime - event.downTime < 200 && hypot(deltaX.toDouble(), deltaY.toDouble()).toFloat() < 50f && touchFilter(event)
        }
        return false
    }
}
