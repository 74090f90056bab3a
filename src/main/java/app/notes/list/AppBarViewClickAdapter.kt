/*
 * Maps each toolbar button tap on the notes list to its effect: opening sheets and dialogs,
 * toggling search and categories state on the view model, acting on the current selection, or
 * showing popup menus. The adapter keeps no state of its own; every branch reads or writes the
 * fragment, its view model, its search services or the parent fragment manager. Sheets and dialogs
 * share one guard: they are shown only when no added fragment carries their tag, so repeated taps
 * do not stack copies. The categories and settings taps raise tutorial flags, while the long-tap
 * adapter calls the matching tutorial dismissals.
 */
package app.notes.list

import android.view.View
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.callbacks.showPopupMenu
import app.categories.CategoriesSheetMode
import app.dialog.DeleteAllDialog
import app.dialog.OptionsBottomSheet
import app.search.ToolbarAction
import com.lornenix.maxnote.R

internal class AppBarViewClickAdapter(private val notesList: NotesListFragment): (View, ToolbarAction) -> Unit {
    override fun invoke(view: View, action: ToolbarAction) {
        when (action) {
            ToolbarAction.NAV -> {
                // Show the sheet only when it is not already added
                showSheet(notesList.parentFragmentManager, NAVIGATION_SHEET, null)
            }
            // Close acts only while the archive or trash filter is on; in any other list it does
            // nothing.
            ToolbarAction.CLOSE -> if (notesList.viewModel.isArchiveFilter() || notesList.viewModel.isTrashFilter())
                notesList.onNotesClick()
            // Ignored unless a text search is running.
            ToolbarAction.CLOSE_SEARCH -> if (notesList.isSearchActive) notesList.searchService.isTextSearchEnabled = false
            ToolbarAction.DELETE_ALL_TRASH -> {
                val fragmentManager = notesList.parentFragmentManager
                val fragment = fragmentManager.findFragmentByTag(DeleteAllDialog.TAG)
                // A fragment found by tag but no longer added does not block a new dialog.
                if (fragment == null || !fragment.isAdded)
                    DeleteAllDialog().show(fragmentManager, DeleteAllDialog.TAG)
            }
            ToolbarAction.CATEGORIES -> {
                showSheet(notesList.parentFragmentManager, CATEGORIES_SHEET, bundleOf("key_mode" to CategoriesSheetMode.SEARCH))

                // A missing key reads as false, so the flag is raised on every tap until something
                // stores true under this key.
                if (!notesList.prefs.preferences.getBoolean("tutorial_long_tap_colors_completed", false)) notesList.viewModel.viewState.isTutorialCategoriesVisible =
                    true
            }
            ToolbarAction.SETTINGS -> {
                val fragmentManager = notesList.parentFragmentManager
                val fragment = fragmentManager.findFragmentByTag(OptionsBottomSheet.TAG)
                if (fragment == null || !fragment.isAdded)
                    OptionsBottomSheet().show(fragmentManager, OptionsBottomSheet.TAG)

                if (!notesList.prefs.preferences.getBoolean("tutorial_long_tap_settings_completed", false)) notesList.viewModel.viewState.isTutorialSettingsVisible =
                    true
            }
            ToolbarAction.SEARCH -> notesList.searchService.isTextSearchEnabled = true
            ToolbarAction.CLOSE_CATEGORIES_SEARCH -> notesList.viewModel.viewState.isCategoriesSearchEnabled = false
            // This action and the next are toggles: each tap flips the stored value, so two taps
            // restore it.
            ToolbarAction.EXPAND_CATEGORIES -> notesList.viewModel.viewState.categoriesSearchExpanded = !notesList.viewModel.viewState.categoriesSearchExpanded
            ToolbarAction.ALL_CATEGORIES -> notesList.viewModel.viewState.isSearchThroughAllCategoriesEnabled = !notesList.viewModel.viewState.isSearchThroughAllCategoriesEnabled
            ToolbarAction.CLOSE_SELECTION -> notesList.clearSelection()
            ToolbarAction.SELECT_ALL_SELECTION -> {
                // Selects every note in the current list by id, and the set drops duplicate ids;
                // for example, items with ids 3, 7 and 9 give {3, 7, 9}.
                notesList.viewModel.selectedNoteIds.value = notesList.viewModel.state.noteItems.map { it.id }.toSet()
                // The whole adapter is rebound because any row's selection may have changed.
                notesList.notesAdapter.notifyDataSetChanged()
            }
            ToolbarAction.CATEGORIES_SELECTION -> {

                showSheet(notesList.parentFragmentManager, CATEGORIES_SHEET, bundleOf("key_mode" to CategoriesSheetMode.CHANGE_ALL))
            }
            ToolbarAction.SHARE -> {
                val notes = notesList.getSelectedNotes()

                // Zero notes count as a failure with no share call, and one note shares its own
                // title, plain content and attachments.
                val success = when (notes.size) {
                    0 -> false
                    1 -> notes
                        .first()
                        .run {
                            notesList.externalCommunicationService.shareAttachments(
                                host = notesList.requireActivity(),
                                title = title,
                                content = getPlainContent(),
                                attachments = attachments
                            )
                        }
                    else -> notesList.externalCommunicationService.shareAttachments(
                        host = notesList.requireActivity(),
                        title = notes.joinToString { it.title },
                        content = notes.joinToString("\n\n", transform = NoteToTextMapper),
                        attachments = notes.flatMap { it.attachments }
                    )
                }

                // A failed or empty share shows a toast; the selection is cleared either way.
                if (!success) {
                    Toast.makeText(notesList.context, R.string.unable_to_share_blank_note, Toast.LENGTH_SHORT).show()
                }
                notesList.clearSelection()
            }
            // The popup is anchored to the tapped view, and here and in the fuzzy search menu
            // below, the click lambda returns true after its handler runs.
            ToolbarAction.MORE_SELECTION -> view.showPopupMenu(
                R.menu.menu_notes_list_selection,
                menuItemVisibilityProvider = MenuItemVisibility(notesList),
                onMenuItemClick = { SelectionMenuItemHandler(notesList)(it); true }
            )
            ToolbarAction.FUZZY_SEARCH -> view.showPopupMenu(
                R.menu.menu_fuzzy_search,
                menuItemSetup = FuzzySearchSetupHandler(notesList.fuzzySearchService),
                onMenuItemClick = { FuzzySearchMenuItemHandler(notesList.fuzzySearchService)(it); true }
            )
            else -> Unit
        }
    }

    /**
     * The navigation and categories sheets are not in the build yet: the fragment factory creates
     * them by class name, with their arguments, and a sheet already added is not shown again.
     */
    private fun showSheet(fragmentManager: FragmentManager, className: String, arguments: Bundle?) {
        // The tag equals the class name, so this lookup finds a sheet that this method showed
        // earlier.
        val fragment = fragmentManager.findFragmentByTag(className)
        if (fragment == null || !fragment.isAdded) {
            // The named class must be a DialogFragment or the cast throws, and requireContext
            // throws if the fragment is detached.
            val sheet = fragmentManager.fragmentFactory.instantiate(notesList.requireContext().classLoader, className) as DialogFragment
            sheet.arguments = arguments
            sheet.show(fragmentManager, className)
        }
    }

    private companion object {
        /**
         * Each constant serves both as the class name to instantiate and as the fragment tag.
         */
        const val NAVIGATION_SHEET = "app.navigation.NotesListFragment"
        const val CATEGORIES_SHEET = "app.categories.CategoriesSheetFragment"
    }
}
