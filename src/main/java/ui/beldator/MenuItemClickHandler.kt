/*
 * Forwards each menu item click to the fragment's onMenuItemClicked handler.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import android.view.MenuItem

/**
 * Обработчик нажатия на пункт меню.
 */
class MenuItemClickHandler(
    private val fragment: BeldaTorFragment
) : (MenuItem) -> Unit {

    override fun invoke(menuItem: MenuItem) = fragment.onMenuItemClicked(menuItem)
}
