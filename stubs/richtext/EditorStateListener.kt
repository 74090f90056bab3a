// Part of the stand-in for the rich-text editor library (com.onegravity.rteditor), which Maven
// Central does not serve: its manager that ties the format toolbars to the editors.
package richtext

import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import app.richtext.AbstractSpanStyle
import app.richtext.FormatKeys
import com.onegravity.rteditor.api.RTApi
import com.onegravity.rteditor.api.RTMediaFactory

/**
 * Ties the toolbars to the editors: an effect chosen on a toolbar is set as a span over the
 * selection of the editor that has focus, after the text before it is kept for undo.
 */
class EditorStateListener(rtApi: RTApi, private val operationManager: RtOperationManager) : EditorCallbacks {

    val toolbars = HashMap<Int, RtToolbar>()
    val editors = HashMap<Int, RichEditText>()
    val mediaFactory: RTMediaFactory<*, *, *>? = rtApi.mediaFactory

    /**
     * Shows the toolbars' containers while an editor that uses rich-text editing has focus, and
     * hides them otherwise.
     */
    fun updateToolbarVisibility() {
        val show = editors.values.any { it.hasFocus() && it.useRichTextEditing }
        for (toolbar in toolbars.values) {
            toolbar.toolbarContainer?.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun activeEditor(): RichEditText? = editors.values.firstOrNull { it.hasFocus() } ?: editors.values.firstOrNull()

    /**
     * Sets [span] over the selection, or over the paragraph holding the cursor for a paragraph
     * span (header, list, indentation, alignment).
     */
    fun onEffectSelected(span: Any, paragraph: Boolean = false) {
        val editor = activeEditor() ?: return
        val text = editor.text ?: return
        operationManager.onTextChanged(SpannableStringBuilder(text))
        var start = editor.selectionStart.coerceAtLeast(0)
        var end = editor.selectionEnd.coerceAtLeast(start)
        if (paragraph) {
            start = text.lastIndexOf('\n', start - 1) + 1
            end = text.indexOf('\n', end).let { if (it < 0) text.length else it }
        }
        text.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    /**
     * Applies a format chosen on the toolbar ([app.richtext.FormatKeys]) to the focused editor's
     * selection, after the text before it is kept for undo.
     */
    fun <V> notifyStateChanged(style: AbstractSpanStyle<V, *>, value: V?) {
        val editor = activeEditor() ?: return
        operationManager.onTextChanged(SpannableStringBuilder(editor.text))
        style.applyStyle(editor, value)
    }

    /**
     * Shows the formats at [editor]'s new selection on the toolbars, so a toggle flips what the
     * cursor stands in.
     */
    fun onSelectionChanged(editor: RichEditText) {
        for (toolbar in toolbars.values) {
            toolbar.setBold(FormatKeys.BOLD.getValues(editor).isNotEmpty())
            toolbar.setItalic(FormatKeys.ITALIC.getValues(editor).isNotEmpty())
            toolbar.setUnderline(FormatKeys.UNDERLINE.getValues(editor).isNotEmpty())
            toolbar.setStrikethrough(FormatKeys.STRIKETHROUGH.getValues(editor).isNotEmpty())
            toolbar.setSuperscript(FormatKeys.SUPERSCRIPT.getValues(editor).isNotEmpty())
            toolbar.setSubscript(FormatKeys.SUBSCRIPT.getValues(editor).isNotEmpty())
            toolbar.setBullet(FormatKeys.BULLET.getValues(editor).isNotEmpty())
            toolbar.setNumber(FormatKeys.NUMBER.getValues(editor).isNotEmpty())
            toolbar.setAlignment(FormatKeys.ALIGNMENT.getValues(editor).firstOrNull() ?: Layout.Alignment.ALIGN_NORMAL)
            toolbar.setHeader(FormatKeys.HEADER.getValues(editor).firstOrNull())
            toolbar.setFont(FormatKeys.TYPEFACE.getValues(editor).firstOrNull())
            FormatKeys.FONT_COLOR.getValues(editor).firstOrNull()?.let(toolbar::setFontColor) ?: toolbar.clearFontColor()
            FormatKeys.BACKGROUND_COLOR.getValues(editor).firstOrNull()?.let(toolbar::setBGColor) ?: toolbar.clearBGColor()
        }
    }

    fun undo() = onUndo()

    fun redo() = onRedo()

    fun onUndo() = activeEditor()?.let { operationManager.undo(it) }

    fun onRedo() = activeEditor()?.let { operationManager.redo(it) }
}
