/*
 * Runs one deferred view action picked by kind: 0 sets the view GONE, 1 asks the input method to
 * show the soft keyboard for it, any other value requests a new layout.
 */
package app.callbacks

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class ViewTask(
    @JvmField val view: View,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> view.visibility = View.GONE
            1 -> {
                val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Flags value 0 passes no extra show options.
                inputMethodManager.showSoftInput(view, 0)
            }
            else -> {
                view.requestLayout()
            }
        }
    }
}
