/*
 * Dispatches app bar taps for the note editor screen: the instance is itself a function of the
 * tapped view and the toolbar action. Back and categories go straight to the fragment, while the
 * attachment and more actions open a popup menu anchored to the tapped view. Each popup gets a new
 * visibility provider per tap, and its click lambda builds a new handler for each click and always
 * returns true, whatever that handler does.
 */
package ui.beldator

import android.view.View
import app.callbacks.showPopupMenu
import app.format.view.ToolbarAction as DetailedNoteAppBarViewAction
import com.lornenix.maxnote.R
import com.lornenix.maxnote.ui.beldator.BeldaTorFragment

@Suppress("FunctionName", "ClassName")
class AppBarClickHandler(
    private val fragment: BeldaTorFragment,
) : (View, DetailedNoteAppBarViewAction) -> Unit {

    override fun invoke(
        view: View,
        action: DetailedNoteAppBarViewAction,
    ) {
        when (action) {
            DetailedNoteAppBarViewAction.BACK -> {
                fragment.requireActivity().onBackPressed()
            }
            DetailedNoteAppBarViewAction.CATEGORIES -> {
                fragment.showCategoriesDialog()
            }
            DetailedNoteAppBarViewAction.ADD_ATTACHMENT -> {
                // The popup is anchored to the tapped view; menu visibility rules come from
                // MenuItemVisibilityFunction.
                view.showPopupMenu(
                    menuRes = R.menu.menu_add_note_or_attachment,
                    menuItemVisibilityProvider = MenuItemVisibilityFunction(fragment.photoRecorder),
                    onMenuItemClick = { MenuItemClickReference(fragment)(it); true },
                )
            }
            DetailedNoteAppBarViewAction.MORE -> {
                // Unlike the attachment menu, this visibility checker is given the whole fragment
                // rather than only its photo recorder.
                view.showPopupMenu(
                    menuRes = R.menu.menu_detailed_note,
                    menuItemVisibilityProvider = MenuItemVisibilityChecker(fragment),
                    onMenuItemClick = { MenuItemClickHandler(fragment)(it); true },
                )
            }
        }
    }
}
