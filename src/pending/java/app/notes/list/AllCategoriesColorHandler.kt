/*
 * For each emitted Boolean, refreshes the notes list when a note status filter is active, then
 * animates the app bar's all-categories button colors. True uses the UI settings' main color as
 * background, false uses white.
 */
package app.notes.list

import android.graphics.Color
import app.util2.ColorUtils
import kotlinx.coroutines.flow.FlowCollector

class AllCategoriesColorHandler<T>(private val fragment: NotesListFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as Boolean

        if (fragment.isNoteStatusFiltered()) {
            fragment.viewModel.updateNotesList()
        }
        val appBar = fragment.appBar()
        val mainColor = fragment.uiSettingsService.getMainColor()
        val allCategoriesButton = appBar.binding.allCategoriesButton
        var color: Int = mainColor
        if (!value) {
            color = Color.parseColor("#FFFFFF")
        }
        // The text color follows the chosen background; for example, with false the background
        // becomes #FFFFFF and the text becomes ColorUtils's contrast color for white.
        val textColor = ColorUtils.getContrastColor(color)
        allCategoriesButton.backgroundColorAnimator.animateTo(color)
        allCategoriesButton.textColorAnimator.animateTo(textColor)
    }
}
