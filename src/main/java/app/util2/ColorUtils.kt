package app.util2

import android.graphics.Color
import androidx.annotation.ColorInt
import app.ui.effects.TextSizeEnum
import kotlin.math.roundToInt

object ColorUtils {

    /**
     * The colour with its alpha multiplied by [factor] (0..1); the default factor keeps it.
     */
    @JvmStatic
    @ColorInt
    fun applyAlphaFactor(@ColorInt color: Int, factor: Float = 1f): Int {
        val alpha = ((color ushr 24) * factor.coerceIn(0f, 1f)).roundToInt()
        return (alpha shl 24) or (color and 0x00FFFFFF)
    }

    @JvmStatic
    fun <T> toList(array: Array<T>): List<T> = array.toList()

    /** Black on light colours and white on dark ones, for text or icons drawn over [color]. */
    @JvmStatic
    @ColorInt
    fun contrastTextColor(@ColorInt color: Int): Int =
        if (androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5) Color.BLACK else Color.WHITE

    /**
     * [color] as text of [textSize]: darkened towards black, in steps of a tenth, until it has the
     * contrast that size needs against the light background (#FAFAFA); a colour that has it already
     * is kept.
     */
    @JvmStatic
    @ColorInt
    fun pickForTextSize(@ColorInt color: Int, textSize: TextSizeEnum): Int {
        val background = Color.rgb(0xFA, 0xFA, 0xFA)
        val opaque = color or 0xFF000000.toInt()
        var ratio = 0f
        var picked = opaque
        while (ratio < 1f && androidx.core.graphics.ColorUtils.calculateContrast(picked, background) < textSize.minContrast) {
            ratio += 0.1f
            picked = androidx.core.graphics.ColorUtils.blendARGB(opaque, Color.BLACK, ratio)
        }
        return picked
    }

    /**
     * Puts [text] into [field] unless it is already there, keeping the cursor within the new text.
     */
    fun setTextPreservingSelection(field: android.widget.EditText, text: String) {
        if (field.text.toString() == text) return
        val selection = field.selectionEnd
        field.setText(text)
        field.setSelection(selection.coerceIn(0, text.length))
    }
}
