/*
 * Delayed step that focuses a text field, requests the keyboard and moves the cursor to the end.
 * It does nothing once the field is detached.
 */
package categories2

import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class ShowSoftInputRunnable(
    private val text: EditText,
    private val manager: InputMethodManager
) : Runnable {

    override fun run() {
        if (text.isAttachedToWindow) {
            text.requestFocus()
            manager.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)
            text.setSelection(text.text.length)
        }
    }
}
