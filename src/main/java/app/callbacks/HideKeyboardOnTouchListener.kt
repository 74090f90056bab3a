/*
 * Clears focus on rootView and hides the soft keyboard when a touch lands outside all exclusion
 * views. It always returns false, so the touch is never consumed and still reaches the view's
 * normal handling.
 */
package app.callbacks

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

class HideKeyboardOnTouchListener(
    val rootView: View,
    val exclusionViews: List<View>,
) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // With an empty exclusion list, any() is false without evaluating the lambda, so every
        // touch hides the keyboard.
        val isInsideExclusionView = exclusionViews.any { excludedView ->
            val touchEvent = event!!
            val rect = Rect()
            excludedView.getGlobalVisibleRect(rect)
            rect.contains(touchEvent.x.roundToInt(), touchEvent.y.roundToInt())
        }

        if (!isInsideExclusionView) {
            rootView.clearFocus()
            hideKeyboard(rootView)
        }

        return false
    }
}
