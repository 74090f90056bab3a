/*
 * On a touch of a bound editor row, posts FocusRequestRunnable with the input method manager 10 ms
 * later, and returns false so the touch is not consumed.
 */
package app.editor

import android.content.Context
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.lornenix.maxnote.views.Editor

class ShowKeyboardOnTouch(private val holder: EditorViewHolder,  private val editor: Editor) : (MotionEvent) -> Boolean {
    override
    operator fun invoke(event: MotionEvent): Boolean {
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            val imm = editor.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            editor.postDelayed(FocusRequestRunnable(editor, imm), 10)
        }
        return false
    }
}
