/*
 * Per-item menu callback that does nothing; showPopupMenu's default menuItemSetup.
 */
package app.callbacks

import android.view.MenuItem

object NoOpMenuItemAction : (MenuItem) -> Unit {
    override fun invoke(p1: MenuItem) {
    }
}
