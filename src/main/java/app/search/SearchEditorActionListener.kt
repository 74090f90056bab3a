/*
 * Reacts to the keyboard's search action on the app bar's search field by hiding the keyboard, but
 * only when the field holds some text.
 */
package app.search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.callbacks.hideKeyboard

class SearchEditorActionListener(
    private val fragment: NotesAppBarView,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                with(fragment.binding) {
                    // Whitespace-only text counts as empty, so the keyboard stays open and the
                    // user can keep typing.
                    val fieldEmpty = searchField.text.toString().isBlank()
                    if (!fieldEmpty) {
                        hideKeyboard(searchField)
                    }
                }
                // The search action is consumed even when the field is blank; any other action
                // returns false and is left to default handling.
                true
            }
            else -> false
        }
    }
}
