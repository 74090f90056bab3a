/*
 * Handles long taps on the toolbar. Categories turns on categories search and dismisses the colors
 * tutorial. Settings records keyboard visibility, navigates to settings and dismisses the settings
 * tutorial. All other actions are ignored.
 */
package app.notes.list

import android.view.View
import app.navigation.actions.OpenSettingsAction
import app.search.ToolbarAction

internal class AppBarViewLongClickAdapter(private val notesList: NotesListFragment): (View, ToolbarAction) -> Unit {
    override fun invoke(view: View, action: ToolbarAction) {
        when (action) {
            ToolbarAction.CATEGORIES -> {
                notesList.viewModel.viewState.isCategoriesSearchEnabled = true

                notesList.viewModel.dismissLongTapColorsTutorial()
            }
            ToolbarAction.SETTINGS -> {
                // The keyboard visibility is saved before navigation leaves the list.
                notesList.saveKeyboardVisibility()

                notesList.router.navigateTo(OpenSettingsAction)

                notesList.viewModel.dismissLongTapSettingsTutorial()
            }
            else -> Unit
        }
    }
}
