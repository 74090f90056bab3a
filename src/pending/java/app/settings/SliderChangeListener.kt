package app.settings

import app.overlay.OnSliderChangeListener
import com.google.android.material.slider.Slider

class SliderChangeListener(
    private val fragment: AppearanceSettingsFragment,
    private val sliderId: Int
) : OnSliderChangeListener {
    /**
     * Runs for programmatic changes too, because fromUser is not checked.
     */
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        // Slider 0 sets description lines, 1 sets transparency, and any other id sets title lines.
        // Each one saves, updates its label and refreshes the widget.
        when (sliderId) {
            0 -> {
                val editor = fragment.appPreferences2.sharedPreferences.edit()
                editor.putInt("KEY_WIDGET_NOTES_LIST_LINES_COUNT_TEXT", value.toInt())
                editor.apply()
                fragment.binding.settings.notesList.descriptionLinesCountTextView.text =
                    "${value.toInt()}"
                fragment.refreshWidget()
            }
            1 -> {
                val editor = fragment.appPreferences2.sharedPreferences.edit()
                // Saved as a fraction while the label shows the raw value, so 40 is stored as 0.4.
                editor.putFloat("KEY_WIDGET_NOTES_LIST_ALPHA", value / 100f)
                editor.apply()
                fragment.binding.settings.notesList.transparencyTextView.text =
                    "${value.toInt()}"
                fragment.refreshWidget()
            }
            else -> {
                val editor = fragment.appPreferences2.sharedPreferences.edit()
                editor.putInt("KEY_WIDGET_NOTES_LIST_LINES_COUNT_TITLE", value.toInt())
                editor.apply()
                fragment.binding.settings.notesList.titleLinesCountTextView.text =
                    "${value.toInt()}"
                fragment.refreshWidget()
            }
        }
    }
}
