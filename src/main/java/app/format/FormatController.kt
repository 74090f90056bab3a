/*
 * Turns the rich text editor's toolbar callbacks into immutable FormatState updates. Every setter
 * goes through publish: it reads the current state from stateProvider, copies it with one field
 * changed, and passes the copy to stateConsumer. The controller keeps no format state of its own.
 * Two calls in a row therefore only build on each other if the consumer has stored the first
 * result before the provider is read again. The id is always 0, and toolbarContainer always reads
 * null and ignores writes.
 */
package app.format

import android.text.Layout
import android.view.ViewGroup
import com.onegravity.rteditor.spans.HeaderSpan
import fonts.FontEntry
import richtext.EditorCallbacks
import richtext.RtToolbar

class FormatController(
    private val stateProvider: () -> FormatState,
    private val stateConsumer: (FormatState) -> Unit,
) : RtToolbar {

    override val id: Int
        get() = 0
    override var toolbarContainer: ViewGroup?
        get() = null
        set(_) {}
    override var toolbarListener: EditorCallbacks? = null

    /**
     * Read afresh on each publish, so every update starts from whatever the consumer last stored.
     */
    private val currentState: FormatState
        get() = stateProvider()

    fun setExpanded(expanded: Boolean) {
        publish { copy(isExpanded = expanded) }
    }

    override fun setBold(isBold: Boolean) {
        publish { copy(isBold = isBold) }
    }

    override fun setItalic(isItalic: Boolean) {
        publish { copy(isItalic = isItalic) }
    }

    override fun setUnderline(isUnderlined: Boolean) {
        publish { copy(isUnderline = isUnderlined) }
    }

    override fun setStrikethrough(isStrikethrough: Boolean) {
        publish { copy(isStrikethrough = isStrikethrough) }
    }

    override fun setSuperscript(isSuperscript: Boolean) {
        publish { copy(isSuperscript = isSuperscript) }
    }

    override fun setSubscript(isSubscript: Boolean) {
        publish { copy(isSubscript = isSubscript) }
    }

    override fun setBullet(isList: Boolean) {
        publish { copy(isBullet = isList) }
    }

    override fun setNumber(isList: Boolean) {
        publish { copy(isNumber = isList) }
    }

    override fun setAlignment(alignment: Layout.Alignment) {
        publish { copy(alignment = alignment) }
    }

    override fun setHeader(header: HeaderSpan.Level?) {
        publish { copy(headerLevel = header) }
    }

    override fun setFont(fontEntry: FontEntry?) {
        publish { copy(font = fontEntry) }
    }

    override fun setFontSize(size: Int) {
        // -1 is the only value that clears the size. For example, setFontSize(-1) stores null and
        // setFontSize(14) stores 14; 0 is stored as is.
        publish { copy(fontSize = if (size == -1) null else size) }
    }

    override fun setFontColor(color: Int) {
        publish { copy(fontColor = color) }
    }

    override fun clearFontColor() {
        publish { copy(fontColor = null) }
    }

    override fun setBGColor(color: Int) {
        publish { copy(fontBackgroundColor = color) }
    }

    override fun clearBGColor() {
        publish { copy(fontBackgroundColor = null) }
    }

    override fun setUndoEnabled(enabled: Boolean) {
        publish { copy(isUndoEnabled = enabled) }
    }

    override fun setRedoEnabled(enabled: Boolean) {
        publish { copy(isRedoEnabled = enabled) }
    }

    /**
     * The block runs with the current state as receiver and returns the new state. The old state
     * is never changed, because each caller returns a copy.
     */
    private fun publish(block: FormatState.() -> FormatState) {
        val state = currentState
        stateConsumer.invoke(state.block())
    }
}
