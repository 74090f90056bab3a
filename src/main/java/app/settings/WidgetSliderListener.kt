/*
 * Saves a widget slider value for NotesWidgetSettingsFragment and refreshes the matching preview:
 * type 0 sets the note alpha, and any other type sets how many items the notes list shows.
 */
package app.settings

import androidx.core.content.edit
import com.google.android.material.slider.Slider

class WidgetSliderListener(private val fragment: NotesWidgetSettingsFragment, private val type: Int)
    : Slider.OnChangeListener {

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) = applyValue(slider, value)

    fun applyValue(slider: Slider, value: Float) {
        when (type) {
            0 -> {
                // The percent slider is stored as a fraction, so 75 is saved as 0.75f.
                fragment.prefs.preferences.edit { putFloat("KEY_WIDGET_NOTE_ALPHA", value / 100f) }
                fragment.binding.settings.note.transparencyTextView.setText(value.toInt().toString())
                fragment.updateWidgetPreview()
            }
            else -> {
                // toInt truncates, so 4.9 is stored as 4, and the label shows the same number.
                fragment.prefs.preferences.edit { putInt("KEY_WIDGET_NOTES_LIST_ITEMS_COUNT", value.toInt()) }
                fragment.binding.settings.notesList.listItemsCountTextView.setText(value.toInt().toString())
                fragment.updateWidgetList()
            }
        }
    }
}
