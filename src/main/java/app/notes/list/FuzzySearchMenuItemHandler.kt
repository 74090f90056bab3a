/*
 * A function object that forwards each menu item to the fuzzy search menu's setStateFromMenuItem.
 */
package app.notes.list

import android.view.MenuItem
import fuzzysearch.FuzzySearchMenu

class FuzzySearchMenuItemHandler(
    private val receiver: FuzzySearchMenu
) : (MenuItem) -> Unit {
    override fun invoke(item: MenuItem) {
        receiver.setStateFromMenuItem(item)
    }
}
