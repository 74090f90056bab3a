package app.settings

import android.graphics.Rect
import android.view.View
import app.callbacks.applyPadding
import app.insets.InsetsCompat
import app.insets.toPaddingInsets

/**
 * Pads the view by its insets and passes the same insets on.
 */
val InsetsPaddingListener =
    { insetView: View, insets: InsetsCompat, paddings: Rect ->
        insetView.applyPadding(paddings, insets.toPaddingInsets())
        insets
    }
