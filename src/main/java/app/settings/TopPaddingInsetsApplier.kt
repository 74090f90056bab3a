/*
 * Window-insets callback that mirrors the bottom-padding applier. Top padding becomes the base top
 * plus the system-bar top inset, the bottom inset is added to the base bottom only in landscape,
 * and left and right padding are kept as they are.
 */
package app.settings

import android.graphics.Rect
import android.view.View
import androidx.core.view.WindowInsetsCompat as InsetsCompat

class TopPaddingInsetsApplier(private val isLandscape: Boolean) :
    Function3<View, InsetsCompat, Rect, InsetsCompat> {
    override operator fun invoke(insetView: View, insets: InsetsCompat, paddings: Rect): InsetsCompat {
        val inset = insets.getInsets(InsetsCompat.Type.systemBars())
        val topPadding = paddings.top + inset.top
        val bottomPadding =
            paddings.bottom + (if (isLandscape) inset.bottom else 0)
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
