package app.util2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.MenuItem
import androidx.core.graphics.drawable.DrawableCompat

/**
 * A colour state list that holds [color] for every state.
 */
fun colorStateList(color: Int): ColorStateList = ColorStateList.valueOf(color)

/**
 * Sets [icon] tinted with the theme's colorControlNormal, so popup icons follow the text colour.
 */
fun MenuItem.setMenuItemIcon(context: Context, icon: Drawable) {
    val value = TypedValue()
    val wrapped = DrawableCompat.wrap(icon.mutate())
    if (context.theme.resolveAttribute(android.R.attr.colorControlNormal, value, true)) {
        val tint = if (value.resourceId != 0) context.getColorStateList(value.resourceId) else colorStateList(value.data)
        DrawableCompat.setTintList(wrapped, tint)
    }
    setIcon(wrapped)
}
