/*
 * Forwards each call to a context extension function or to LayoutInflater.from, so Java-style
 * callers reach them through one object.
 */
package util

import android.content.Context
import android.view.LayoutInflater
import android.view.animation.Animation
import contextutil.animationOf
import contextutil.color
import contextutil.dimenPx
import androidx.annotation.AnimRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes

/**
 * Context shortcuts of the app's views.
 */
object ContextUtil {

    fun layoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

    /**
     * Same result as layoutInflater; both names lead to LayoutInflater.from.
     */
    fun getLayoutInflater(context: Context): LayoutInflater = layoutInflater(context)

    fun loadAnimation(context: Context, @AnimRes id: Int): Animation = context.animationOf(id)

    fun getColor(context: Context, @ColorRes id: Int): Int = context.color(id)

    fun dimenPx(context: Context, @DimenRes id: Int): Int = context.dimenPx(id)

    fun showToast(context: Context?, @StringRes id: Int, duration: Int) {
        // A null context shows no toast and raises no error.
        if (context != null) android.widget.Toast.makeText(context, id, duration).show()
    }
}
