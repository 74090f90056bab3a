package app.util2

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat
import app.ui.effects.AlphaLevels

/** The colour with its alpha channel replaced by [alpha] (0-255). */
fun Int.withAlpha(alpha: Int): Int =
    Color.argb(alpha.coerceIn(0, 255), Color.red(this), Color.green(this), Color.blue(this))

/** The colour with its current alpha scaled by [fraction]. */
fun Int.withAlphaFraction(fraction: Float): Int = withAlpha((Color.alpha(this) * fraction).toInt())

/** The colour with the alpha of [level]. */
fun Int.withAlphaLevel(level: AlphaLevels): Int = withAlpha((level.fraction * 255).toInt())

/** One colour per state set, matched in the given order. */
fun createColorStateList(vararg entries: Pair<IntArray, Int>): ColorStateList =
    ColorStateList(entries.map { it.first }.toTypedArray(), entries.map { it.second }.toIntArray())

/** Tints this drawable in place with [color]. */
fun Drawable.tintDrawable(color: Int) {
    DrawableCompat.setTint(this, color)
}
