/*
 * Saves a widget slider's value for NotesWidgetSettingsFragment, updates its label and redraws the
 * preview, choosing the setting by type code: 0 sets the note background alpha, and any other
 * value sets the notes list title size.
 */
package app.settings

import androidx.core.content.edit
import com.google.android.material.slider.Slider

class NoteBackgroundSliderListener(
    private val fragment: NotesWidgetSettingsFragment,
    private val type: Int,
) : Slider.OnChangeListener {

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) = applyValue(slider, value)

    fun applyValue(slider: Slider, value: Float) {
        when (type) {
            0 -> {
                // The slider works in percent but the stored alpha is a fraction, so 40 is saved
                // as 0.4f.
                val transparency = value / 100f
                fragment.prefs.preferences.edit { putFloat("KEY_WIDGET_NOTE_BACKGROUND_ALPHA", transparency) }
                fragment.binding.settings.note.backgroundTransparencyTextView.setText(value.toInt().toString())
                fragment.updateWidgetPreview()
            }
            else -> {
                fragment.prefs.preferences.edit { putFloat("KEY_WIDGET_NOTES_LIST_SIZE_TITLE_SP", value) }
                fragment.binding.settings.notesList.titleTextSizeTextView.setText(value.toInt().toString())
                // This branch refreshes only the list, not the note preview.
                fragment.updateWidgetList()
            }
        }
    }
}
