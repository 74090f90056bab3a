package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import android.view.MenuItem

/**
 * Ссылка на функцию для нажатия пункта меню.
 */
class MenuItemClickReference(
    private val fragment: BeldaTorFragment
) : Function1<MenuItem, Unit> {

    /**
     * Same forwarding as MenuItemClickHandler, so all click handling lives in the fragment.
     */
    override fun invoke(menuItem: MenuItem) = fragment.onMenuItemClicked(menuItem)
}
