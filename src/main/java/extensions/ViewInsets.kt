package extensions

import android.graphics.Rect
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Calls [block] with every window insets the view gets and with its padding as it was before the
 * first call, so each pass starts from the original padding instead of adding up. Whatever
 * [block] returns is passed on to the view's children.
 */
fun View.doOnApplyWindowInsets(block: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat) {
    val initialPadding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets -> block(view, insets, initialPadding) }
    // Insets are dispatched only to attached views.
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                view.removeOnAttachStateChangeListener(this)
                view.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(view: View) = Unit
        })
    }
}

/** Sets the padding to [rect] plus [insets] on each side. */
fun View.applyPadding(rect: Rect, insets: Insets) {
    setPadding(
        rect.left + insets.left,
        rect.top + insets.top,
        rect.right + insets.right,
        rect.bottom + insets.bottom,
    )
}
