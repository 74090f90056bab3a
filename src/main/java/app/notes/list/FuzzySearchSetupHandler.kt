/*
 * A function object that forwards each menu item to the fuzzy search menu's selectMenuItem.
 */
package app.notes.list

import android.view.MenuItem
import fuzzysearch.FuzzySearchMenu

class FuzzySearchSetupHandler(
    private val receiver: FuzzySearchMenu
) : (MenuItem) -> Unit {
    override fun invoke(item: MenuItem) {
        receiver.selectMenuItem(item)
    }
}
