// Part of the stand-in for the rich-text editor library (com.onegravity.rteditor), which Maven
// Central does not serve: its undo/redo of the editors' text.
package richtext

/**
 * Undo and redo of the editors' text: each change pushes the text before it.
 */
class RtOperationManager {

    private val undoStack = ArrayDeque<CharSequence>()
    private val redoStack = ArrayDeque<CharSequence>()

    fun onTextChanged(before: CharSequence) {
        undoStack.addLast(before)
        redoStack.clear()
    }

    fun undo(editor: RichEditText) {
        val text = undoStack.removeLastOrNull() ?: return
        redoStack.addLast(android.text.SpannableStringBuilder(editor.text))
        editor.setText(text)
    }

    fun redo(editor: RichEditText) {
        val text = redoStack.removeLastOrNull() ?: return
        undoStack.addLast(android.text.SpannableStringBuilder(editor.text))
        editor.setText(text)
    }
}
