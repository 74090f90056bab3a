/*
 * Reports a menu item's state as read by MenuItemToggle.getState, passing true as the second
 * argument.
 */
package app.notes.list

import android.view.MenuItem
import app.menu.MenuItemToggle

internal class MenuItemVisibilityChecker(
    private val receiver: MenuItemToggle
) : (MenuItem) -> Boolean {

    override fun invoke(menuItem: MenuItem) =
        MenuItemToggle.getState(menuItem, true)
}
