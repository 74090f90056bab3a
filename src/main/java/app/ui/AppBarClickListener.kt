/*
 * Click listener for bar buttons: kind 0 reports NoteAction.SHARE, and any other kind reports the
 * clicked view itself.
 */
package app.ui

import action.NoteAction
import android.view.View

class AppBarClickListener(
    private val kind: Int,
    private val listener: (Any) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> listener(NoteAction.SHARE)
            else -> listener(view)
        }
    }
}
