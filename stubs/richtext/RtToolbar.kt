// Part of the stand-in for the rich-text editor library (com.onegravity.rteditor), which Maven
// Central does not serve: its format toolbar interface.
package richtext

import android.text.Layout
import android.view.ViewGroup
import com.onegravity.rteditor.spans.HeaderSpan
import fonts.FontEntry

/**
 * A format toolbar that an editor row registers with its [EditorStateListener]; the listener tells
 * it the format at the cursor through these setters (app.format.FormatController is the one).
 */
interface RtToolbar {
    val id: Int
    var toolbarContainer: ViewGroup?
    var toolbarListener: EditorCallbacks?
    fun setBold(isBold: Boolean)
    fun setItalic(isItalic: Boolean)
    fun setUnderline(isUnderlined: Boolean)
    fun setStrikethrough(isStrikethrough: Boolean)
    fun setSuperscript(isSuperscript: Boolean)
    fun setSubscript(isSubscript: Boolean)
    fun setBullet(isList: Boolean)
    fun setNumber(isList: Boolean)
    fun setAlignment(alignment: Layout.Alignment)
    fun setHeader(header: HeaderSpan.Level?)
    fun setFont(fontEntry: FontEntry?)
    fun setFontSize(size: Int)
    fun setFontColor(color: Int)
    fun clearFontColor()
    fun setBGColor(color: Int)
    fun clearBGColor()
    fun setUndoEnabled(enabled: Boolean)
    fun setRedoEnabled(enabled: Boolean)
}
