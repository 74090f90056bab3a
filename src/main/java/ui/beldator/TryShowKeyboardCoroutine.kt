/*
 * Polls the fragment's view for a focused EditText and, once one is found, posts a request that
 * focuses it and shows the soft keyboard.
 */
package ui.beldator

import android.content.Context
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.delay
import app.callbacks.findFocusedEditText
import com.lornenix.maxnote.ui.beldator.BeldaTorFragment

suspend fun tryShowKeyboard(fragment: BeldaTorFragment) {
    // Up to ten attempts, 100 ms apart, skipped while a row (a record's waveform) is being touched
    for (i in 1..10) {
        delay(100)
        if (!fragment.viewTouchingInfoHelper.isTouching.value) {
            val root = fragment.binding.root
            val v = root.findFocusedEditText()
            if (v != null) {
                val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The posted block runs 10 ms later and outside this coroutine, so the view may
                // have been detached in the meantime, which is why it checks isAttachedToWindow.
                v.postDelayed({
                    if (v.isAttachedToWindow) {
                        v.requestFocus()
                        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
                    }
                }, 10)
                // The loop stops at the first focused EditText found. If none appears after ten
                // waits of 100 ms, the function returns without showing the keyboard.
                break
            }
        }
    }
}
