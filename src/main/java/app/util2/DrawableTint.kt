package app.util2

import android.graphics.drawable.Drawable

/**
 * A copy of this drawable, with its own state, tinted with [color].
 */
fun Drawable.tinted(color: Int): Drawable = mutate().apply { setTint(color) }
