/*
 * Window-insets callback: keeps the view's left and right padding, sets bottom padding to the
 * given base bottom plus the system-bar bottom inset, and sets top padding to the base top, adding
 * the top inset only in landscape.
 */
package app.settings

import android.graphics.Rect
import android.view.View
import androidx.core.view.WindowInsetsCompat as InsetsCompat

class BottomPaddingInsetsApplier(private val isLandscape: Boolean) :
    Function3<View, InsetsCompat, Rect, InsetsCompat> {
    override operator fun invoke(insetView: View, insets: InsetsCompat, paddings: Rect): InsetsCompat {
        val inset = insets.getInsets(InsetsCompat.Type.systemBars())
        val topPadding = paddings.top + (if (isLandscape) inset.top else 0)
        val bottomPadding = paddings.bottom + inset.bottom
        insetView.setPadding(
            insetView.paddingLeft,
            topPadding,
            insetView.paddingRight,
            bottomPadding
        )
        // Returns the insets unchanged, so they stay available to other handlers.
        return insets
    }
}
