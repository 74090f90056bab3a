/*
 * Window-insets callback that sets left and right padding to the given base values plus the
 * system-bar side insets, while keeping the view's current top and bottom padding and returning
 * the insets unchanged.
 */
package app.settings

import android.graphics.Rect
import android.view.View
import androidx.core.view.WindowInsetsCompat as InsetsCompat

object HorizontalInsetsApplier :
    Function3<View, InsetsCompat, Rect, InsetsCompat> {
    override operator fun invoke(insetView: View, insets: InsetsCompat, paddings: Rect): InsetsCompat {
        val inset = insets.getInsets(InsetsCompat.Type.systemBars())
        // For example, a base left of 16 px with a 48 px left inset gives 64 px.
        val leftPadding = paddings.left + inset.left
        val rightPadding = paddings.right + inset.right
        insetView.setPadding(
            leftPadding,
            insetView.paddingTop,
            rightPadding,
            insetView.paddingBottom
        )
        return insets
    }
}
