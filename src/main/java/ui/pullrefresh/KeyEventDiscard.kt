/*
 * Key-event handler that returns false for every event, marking it not handled.
 */
package ui.pullrefresh

import android.view.KeyEvent

object KeyEventDiscard : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean = false
}
