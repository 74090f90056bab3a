/*
 * Sets a view's bottom padding to the base padding plus the system bars' bottom inset, and returns
 * the insets unchanged.
 */
package app.categories

import android.graphics.Rect
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

object InsetsPaddingListener : (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat {

    override fun invoke(
        insetView: View,
        insets: WindowInsetsCompat,
        paddings: Rect
    ): WindowInsetsCompat {
        val barsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Example: a base bottom padding of 16 and a bar inset of 48 give 64.
        insetView.updatePadding(bottom = paddings.bottom + barsInsets.bottom)

        return insets
    }

}
