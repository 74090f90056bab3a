/*
 * Click listener that runs onAction on every click; kind 0, 1 and any other value behave the same.
 */
package app.ui

import android.view.View

class BackupClickListener(
    private val onAction: () -> Unit,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> onAction()
            1 -> {
                onAction()
            }
            else -> onAction()
        }
    }
}
