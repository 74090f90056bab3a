/*
 * Binds two AnimatedColor values to a floating action button. Each color they report is applied at
 * once as the background tint or the icon tint.
 */
package app.notes.util

import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import app.ui.effects.AnimatedColor
import com.google.android.material.floatingactionbutton.FloatingActionButton

class FabTintBinder(private val fab: FloatingActionButton, @ColorInt backgroundColor: Int, @ColorInt imageColor: Int) {
    val backgroundTint = AnimatedColor(backgroundColor, onColorChanged = {
        fab.backgroundTintList = ColorStateList.valueOf(it)
    })
    val imageTint = AnimatedColor(imageColor, onColorChanged = {
        fab.supportImageTintList = ColorStateList.valueOf(it)
    }
    )
}
