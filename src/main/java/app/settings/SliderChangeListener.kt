/*
 * Saves widget notes list settings whenever a slider moves: sliderId 0 sets the description line
 * count, 1 sets transparency, and any other id sets the title line count. Each branch writes the
 * preference, shows the value in its label, then refreshes the widget list.
 */
package app.settings

import com.google.android.material.slider.Slider.OnChangeListener as OnSliderChangeListener
import com.google.android.material.slider.Slider

class SliderChangeListener(
    private val fragment: NotesWidgetSettingsFragment,
    private val sliderId: Int
) : OnSliderChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        when (sliderId) {
            0 -> {
                val editor = fragment.prefs.preferences.edit()
                // toInt truncates toward zero, so a value of 2.9 would be stored and shown as 2.
                editor.putInt("KEY_WIDGET_NOTES_LIST_LINES_COUNT_TEXT", value.toInt())
                editor.apply()
                fragment.binding.settings.notesList.descriptionLinesCountTextView.text =
                    "${value.toInt()}"
                fragment.updateWidgetList()
            }
            1 -> {
                val editor = fragment.prefs.preferences.edit()
                // The alpha is stored as value / 100, so 75 saves 0.75 while the label still shows
                // 75.
                editor.putFloat("KEY_WIDGET_NOTES_LIST_ALPHA", value / 100f)
                editor.apply()
                fragment.binding.settings.notesList.transparencyTextView.text =
                    "${value.toInt()}"
                fragment.updateWidgetList()
            }
            else -> {
                val editor = fragment.prefs.preferences.edit()
                editor.putInt("KEY_WIDGET_NOTES_LIST_LINES_COUNT_TITLE", value.toInt())
                editor.apply()
                fragment.binding.settings.notesList.titleLinesCountTextView.text =
                    "${value.toInt()}"
                fragment.updateWidgetList()
            }
        }
    }
}
