/*
 * Saves a widget text size each time a slider's value changes. An id of 0 writes the note text
 * size, updates its label and refreshes the preview, and any other id does the same for the notes
 * list. fromUser is ignored, so programmatic changes are saved too.
 */
package app.settings

import androidx.core.content.edit
import com.google.android.material.slider.Slider

class SliderValueListener(
    private val owner: NotesWidgetSettingsFragment,
    private val sliderId: Int
) : Slider.OnChangeListener {

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        when (sliderId) {
            0 -> {
                owner.prefs.preferences.edit { putFloat("KEY_WIDGET_NOTE_SIZE_TEXT_SP", value) }
                // The label truncates the value, so 14.9 shows "14".
                owner.binding.settings.note.textSizeTextView.text = value.toInt().toString()
                owner.updateWidgetPreview()
            }
            else -> {
                owner.prefs.preferences.edit { putFloat("KEY_WIDGET_NOTES_LIST_SIZE_TEXT_SP", value) }
                owner.binding.settings.notesList.descriptionTextSizeTextView.text = value.toInt().toString()
                owner.updateWidgetList()
            }
        }
    }

}
