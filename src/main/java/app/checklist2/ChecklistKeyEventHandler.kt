/*
 * Clears the shared FocusState on every key event while the row is bound, and always returns false
 * so the event is not consumed.
 */
package app.checklist2

import android.view.KeyEvent

class ChecklistKeyEventHandler(private val holder: ChecklistItemViewHolder) :
        (KeyEvent) -> Boolean {

    override operator fun invoke(event: KeyEvent): Boolean {
        if (holder.bindingPosition() != -1) {
            holder.focusedPositionHelper.clearFocus()
        }
        return false
    }
}
