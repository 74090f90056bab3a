package ui.beldator

import android.view.View
import appbar.DetailedNoteAppBarViewAction
import com.lornenix.maxnote.R
import popup.showPopupMenu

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
                // Set before onBackPressed so the flag is already true while that call runs.
                fragment.backHandled = true
                fragment.requireActivity().onBackPressed()
            }
            DetailedNoteAppBarViewAction.CATEGORIES -> {
                fragment.showCategoriesDialog()
            }
            DetailedNoteAppBarViewAction.ADD_ATTACHMENT -> {
                // The popup is anchored to the tapped view; menu visibility rules come from
                // attachmentMenuService.
                showPopupMenu(
                    view = view,
                    menuRes = R.menu.menu_add_note_or_attachment,
                    customizeMenuRules = fragment.attachmentMenuService::menuItemsVisible,
                    onItemClicked = fragment::handleAdditionalItemClick,
                )
            }
            DetailedNoteAppBarViewAction.MORE -> {
                // Anchored to the tapped view; the fragment itself decides item visibility and
                // handles clicks.
                showPopupMenu(
                    view = view,
                    menuRes = R.menu.menu_detailed_note,
                    customizeMenuRules = fragment::menuItemsVisible,
                    onItemClicked = fragment::handleMoreItemClick,
                )
            }
        }
    }
}
