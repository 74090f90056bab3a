/*
 * Finds the focused text field in the editor and schedules the keyboard on it after 10 ms. It
 * returns whether the keyboard is visible before that posted step has run.
 */
package categories2

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.callbacks.findFocusedEditText
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.focusEditText(dialog: CategoryEditorDialogFragment): Boolean {
    dialog.binding.root.findFocusedEditText()?.let { editText ->
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val showSoftInputRunnable = ShowSoftInputRunnable(editText, imm)
        editText.postDelayed(showSoftInputRunnable, 10)
    }
    return dialog.optionalService.isKeyboardVisible
}
