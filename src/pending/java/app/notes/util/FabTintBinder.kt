package app.notes.util

import androidx.annotation.ColorInt
import app.ui.effects.AnimatedColor
import app.util2.AppUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Keeps the FAB background and icon tints in step with two animated colours, each applied as a
 * single-colour state list.
 */
class FabTintBinder(private val fab: FloatingActionButton, @ColorInt backgroundColor: Int, @ColorInt imageColor: Int) {
    val backgroundTint = AnimatedColor(backgroundColor, onColorUpdate = {
        fab.backgroundTintList = AppUtils.colorStateList(it)
    })
    val imageTint = AnimatedColor(imageColor, onColorUpdate = {
        fab.supportImageTintList = AppUtils.colorStateList(it)
    }
    )
}
