/*
 * An immutable snapshot of the formatting toolbar: which styles, lists, alignment, header, font
 * and colours apply, whether the toolbar is expanded, and whether undo and redo are available.
 */
package app.format

import android.graphics.Color
import android.text.Layout
import com.onegravity.rteditor.spans.HeaderSpan
import fonts.FontEntry

/**
 * Changes are made only through copy. The nullable header, font, size and colour fields use null
 * to mean no value set, which is what the clear calls in FormatController store.
 */
data class FormatState(
    val selectedColor: Int = Color.RED,
    val isExpanded: Boolean = false,
    val isBold: Boolean = false,
    val isItalic: Boolean = false,
    val isUnderline: Boolean = false,
    val isStrikethrough: Boolean = false,
    val isSuperscript: Boolean = false,
    val isSubscript: Boolean = false,
    val isBullet: Boolean = false,
    val isNumber: Boolean = false,
    val alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
    val headerLevel: HeaderSpan.Level? = null,
    val font: FontEntry? = null,
    val fontSize: Int? = null,
    val fontColor: Int? = null,
    val fontBackgroundColor: Int? = null,
    val isUndoEnabled: Boolean = false,
    val isRedoEnabled: Boolean = false,
)
