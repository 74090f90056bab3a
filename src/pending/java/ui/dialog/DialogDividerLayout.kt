/*
 * Base ViewGroup for dialog sections that can draw a divider, using one stroke Paint sized by the
 * divider dimension.
 */
package ui.dialog

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import com.lornenix.maxnote.R
import dialog.MaterialDialog

abstract class DialogDividerLayout(context: Context, set: AttributeSet?) : ViewGroup(context, set) {

    lateinit var dialog: MaterialDialog
    private val dividerColor: Int get() = dialog.context.getColorTheme(R.attr.colorDialogDivider)

    val dividerHeight: Int = this.context.resources.getDimensionPixelSize(R.dimen.md_divider_height)

    private val dividerPaint: Paint = Paint()

    var drawDivider: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    init {
        // ViewGroups skip onDraw by default, so drawing is turned on here to let the divider be
        // painted.
        setWillNotDraw(false)
        dividerPaint.style = Paint.Style.STROKE
        dividerPaint.strokeWidth = context.resources.getDimension(R.dimen.md_divider_height)
        dividerPaint.isAntiAlias = true
    }

    /**
     * dialog must be assigned first, because the color is read from it on each call.
     */
    fun prepareDividerPaint(): Paint {
        return dividerPaint.apply { color = dividerColor }
    }
}
