/*
 * Reports a menu item's visibility from its stored toggle state, defaulting to false.
 */
package ui.beldator

import android.view.MenuItem
import app.menu.MenuItemToggle

class MenuItemVisibilityFunction(
    private val toggle: MenuItemToggle
) : (MenuItem) -> Boolean {

    override fun invoke(item: MenuItem): Boolean = MenuItemToggle.getState(item, false)
}
