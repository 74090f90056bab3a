/*
 * Handles two clicks chosen by action: 0 saves the selected category ids and current settings as
 * this widget's properties and finishes the configuration activity, and any other value sets
 * alphabetical sorting.
 */
package notes.widget.config

import android.view.View
import com.lornenix.maxnote.domain.SortingType
import com.lornenix.maxnote.ui.widgetConfiguration.WidgetConfigurationActivity
import com.lornenix.maxnote.widget.remote.list.NotesListWidgetProperties
import app.json.BackupJson

class SaveWidgetClickListener(
    private val fragment: NotesListWidgetConfigurationFragment,
    private val action: Int
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The cast requires the host activity to be WidgetConfigurationActivity and throws
                // ClassCastException otherwise.
                val activity = fragment.requireActivity() as WidgetConfigurationActivity
                // Selected ids are copied into a list, which is empty when no category is
                // selected.
                val properties = NotesListWidgetProperties(
                    fragment.viewModel.selectedIds.selectedItems.toList(),
                    fragment.viewModel.settings.sortingType,
                    fragment.viewModel.settings.sortByCategory,
                    fragment.viewModel.settings.statuses,
                    fragment.viewModel.settings.showCategoryInToolbar,
                    fragment.viewModel.settings.showImages
                )
                // Properties are stored per widget id
                val editor = fragment.prefs.preferences.edit()
                // Widget id 42 gives the key KEY_NOTES_LIST_WIDGET_PROPERTIES42, so saving the
                // same widget again overwrites its JSON entry.
                editor.putString(
                    "KEY_NOTES_LIST_WIDGET_PROPERTIES" + activity.appWidgetId,
                    BackupJson.toJson(properties)
                )
                // apply writes to disk asynchronously, but the in-memory preferences hold the
                // value before the activity finishes.
                editor.apply()
                activity.finishWithResult()
            }

            else -> {
                fragment.viewModel.settings.sortingType = SortingType.ALPHABET
            }
        }
    }
}
