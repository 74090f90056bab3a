package app.util

import android.content.Context
import androidx.annotation.DimenRes

/**
 * The dimension in whole pixels.
 */
fun Context.getDimenPx(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)
