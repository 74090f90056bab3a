/*
 * Handles clicks on the note widget configuration screen, choosing what to do by the integer
 * action type fixed at construction. Type 0 focuses the search field and opens the keyboard. Any
 * other type saves the first selected note id and the show-images preference as JSON under a key
 * tied to the widget id, then finishes the configuration activity with a result. When nothing is
 * selected, only a toast is shown.
 */
package app.widget.noteconfig

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.lornenix.maxnote.R
import com.lornenix.maxnote.ui.widgetConfiguration.WidgetConfigurationActivity
import com.lornenix.maxnote.widget.remote.note.NoteWidgetProperties
import app.json.BackupJson
import android.widget.Toast

class WidgetConfigurationClickListener(
    private val fragment: NoteWidgetConfigurationFragment,
    private val actionType: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Every action type other than 0 falls into the save branch.
        when (actionType) {
            0 -> {
                val searchField = fragment.binding.searchField
                val imm = searchField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                // Shows the keyboard for the search field after a short delay
                searchField.postDelayed(NoteWidgetConfigurationFragment.FocusAndShowKeyboard(searchField, imm), 10L)
            }

            else -> {
                with(fragment.viewModel) {
                    if (selectedIds.hasSelectedItems()) {
                        val configurationActivity = fragment.requireActivity() as WidgetConfigurationActivity
                        val prefs = fragment.prefs
                        // Only the first selected id is stored, even when several are selected.
                        val noteWidgetProperties = NoteWidgetProperties(
                            selectedIds.selectedItems.firstOrNull(),
                            widgetPreferences.showImages
                        )
                        val editor = prefs.preferences.edit()
                        // The key ends with the widget id, so each widget instance gets its own
                        // entry; for example, widget 7 uses "KEY_NOTE_WIDGET_PROPERTIES7".
                        editor.putString(
                            "KEY_NOTE_WIDGET_PROPERTIES${configurationActivity.appWidgetId}",
                            BackupJson.toJson(noteWidgetProperties)
                        )
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so the value is readable before the activity finishes.
                        editor.apply()
                        configurationActivity.finishWithResult()
                    } else {
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(fragment.requireContext(), R.string.select_note, 0).show()
                    }
                }
            }
        }
    }
}
