package app.util

import android.graphics.Color
import androidx.annotation.ColorInt

object ColorHelpers {

    /** "#AARRGGBB", for logs. */
    fun toColorString(@ColorInt color: Int): String = String.format("#%08X", color)

    /** The colour with its alpha replaced, 0 transparent to 1 opaque. */
    @ColorInt
    fun setAlpha(@ColorInt color: Int, alpha: Float): Int =
        (color and 0x00FFFFFF) or ((alpha.coerceIn(0f, 1f) * 255).toInt() shl 24)

    /** Red, green, blue and alpha from 0 to 1, as a shader reads a vec4. */
    fun toFloatArray(@ColorInt color: Int): FloatArray = floatArrayOf(
        Color.red(color) / 255f,
        Color.green(color) / 255f,
        Color.blue(color) / 255f,
        Color.alpha(color) / 255f,
    )

    /** The colour with its hue turned by [degrees], keeping saturation, value and alpha. */
    @ColorInt
    fun adjustColor(@ColorInt color: Int, degrees: Float): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        hsv[0] = ((hsv[0] + degrees) % 360f + 360f) % 360f
        return Color.HSVToColor(Color.alpha(color), hsv)
    }
}
