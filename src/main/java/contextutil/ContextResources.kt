/*
 * Kotlin extension functions on Context that read a color, a dimension in whole pixels, a drawable
 * or an animation from resource ids.
 */
package contextutil

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Resources read through a context, as the views call them.
 */
fun Context.color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/**
 * getDimensionPixelSize rounds to whole pixels, and a nonzero dimension gives at least 1 px.
 */
fun Context.dimenPx(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

/**
 * The !! throws when no drawable is returned for the id, instead of passing null on.
 */
fun Context.drawable(@DrawableRes drawableRes: Int): Drawable = ContextCompat.getDrawable(this, drawableRes)!!

fun Context.animationOf(@AnimRes animRes: Int): Animation = AnimationUtils.loadAnimation(this, animRes)
