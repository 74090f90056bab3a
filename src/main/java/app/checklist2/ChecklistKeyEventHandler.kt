package app.checklist2

import android.view.KeyEvent

/**
 * Clears the saved focus on any key event. It never consumes the event.
 */
class ChecklistKeyEventHandler(private val presenter: ChecklistItemViewHolder) :
        (KeyEvent) -> Boolean {

    override operator fun invoke(event_: KeyEvent): Boolean {
        val holder: ChecklistItemViewHolder = this.presenter
        if (holder.bindingPosition() != -1) {
            holder.focusedPositionHelper.clearFocus()
        }
        return false
    }
}
