/*
 * Visibility provider that keeps every menu item shown; showPopupMenu's default.
 */
package app.callbacks

import android.view.MenuItem

object AlwaysVisibleMenuItemFilter : (MenuItem) -> Boolean {
    override fun invoke(p1: MenuItem): Boolean {
        return true
    }
}
