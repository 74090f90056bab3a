/*
 * Inset callback that passes a view's saved paddings and the system bar insets to applyPadding,
 * then returns the insets unchanged.
 */
package app.settings

import android.graphics.Rect
import android.view.View
import app.callbacks.applyPadding
import androidx.core.view.WindowInsetsCompat

val InsetsPaddingListener =
    { insetView: View, insets: WindowInsetsCompat, paddings: Rect ->
        insetView.applyPadding(paddings, insets.getInsets(WindowInsetsCompat.Type.systemBars()))
        insets
    }
