/*
 * Requests insets on the first attach, then removes itself so later reattachments don't request
 * again.
 */
package app.callbacks

import android.view.View

class InsetsRequestListener : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        view.removeOnAttachStateChangeListener(this)
        view.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(view: View) = Unit
}
