/*
 * Shows the soft keyboard for the focused text field, retrying in the given scope until the
 * keyboard is reported visible. Each attempt posts a delayed request to the focused EditText and
 * returns the current visibility.
 */
package ui.beldator

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.callbacks.findFocusedEditText
import kotlinx.coroutines.CoroutineScope
import retry.retryUntilTrue

class TryShowKeyboard(private val fragment: BeldaTorFragment) {

    operator fun invoke(coroutineScope: CoroutineScope) {
        // Repeats the attempt until the keyboard is visible
        coroutineScope.retryUntilTrue {
            TryShowKeyboardAction().invoke()
        }
    }

    private inner class TryShowKeyboardAction {

        suspend operator fun invoke(): Boolean {
            return with(fragment) {
                val rootView: View = binding.root

                // Without a focused EditText, nothing is posted and only the visibility is
                // returned.
                rootView.findFocusedEditText()?.apply {
                    val inputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    val showSoftInputRunnable = ShowSoftInputRunnable(
                        text = this,
                        manager = inputMethodManager
                    )
                    // The request runs 10 ms later, so the value returned below reflects the state
                    // before it; a later retry sees its effect.
                    postDelayed(showSoftInputRunnable, 10)
                }
                keyboardVisibilityService.isKeyboardVisible
            }
        }

        private inner class ShowSoftInputRunnable(
            private val text: EditText,
            private val manager: InputMethodManager
        ) : Runnable {

            override fun run() {
                val view: View = text

                // The request is skipped if the field left the window during the delay.
                if (view.isAttachedToWindow) {
                    view.requestFocus()
                    manager.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
    }
}
