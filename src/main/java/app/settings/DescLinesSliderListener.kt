/*
 * Slider listener that saves a card setting and then refreshes the owning fragment. Each change
 * writes the value to preferences, sets the label next to the slider, and then redraws the
 * preview. The kind value picks both the setting and the fragment type that owner is cast to.
 */
package app.settings

import com.google.android.material.slider.Slider
import app.injection.android.InjectingFragment as BaseFragment

class DescLinesSliderListener(
    val owner: BaseFragment,
    val kind: Int
) : Slider.OnChangeListener {
    /**
     * fromUser is ignored, so changes made in code are saved too.
     */
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        onSliderValueChanged(slider, value)
    }

    // kind 0: description lines of one-column cards, otherwise: title text size
    fun onSliderValueChanged(slider: Slider, value: Float) {
        when (kind) {
            0 -> {
                val fragment = owner as SettingsCardAppearanceFragment
                val prefs = fragment.prefs
                // The value is truncated toward zero: 3.0 stores 3, and 2.9 would store 2.
                val count = value.toInt()
                val editor = prefs.preferences.edit()
                editor.putInt("lines_count_desc_one_column", count)
                editor.apply()
                fragment.binding.settings.linesCountDescOneColumnTextView.text = count.toString()

                // Both one-column preview cards take their limits from the prefs getters, not from
                // count.
                val cardViewBinding3 = fragment.binding.preview.cardView3
                SettingsCardAppearanceFragment.setCardLineLimits(
                    cardViewBinding3,
                    fragment.prefs.getTitleLinesCountOneColumn(),
                    fragment.prefs.getDescLinesCountOneColumn()
                )
                val cardViewBinding4 = fragment.binding.preview.cardView4
                SettingsCardAppearanceFragment.setCardLineLimits(
                    cardViewBinding4,
                    fragment.prefs.getTitleLinesCountOneColumn(),
                    fragment.prefs.getDescLinesCountOneColumn()
                )
                fragment.updatePreviewText()
            }
            else -> {
                // Any kind other than 0 comes here, and the cast throws unless owner is a
                // TextSizeSettingsFragment.
                val fragment = owner as TextSizeSettingsFragment
                val editor = fragment.prefs.preferences.edit()
                editor.putFloat("size_title_sp", value)
                editor.apply()
                // The full float is stored, but the label shows it truncated: a value of 14.5
                // saves 14.5 and displays 14.
                fragment.binding.settings.sizeTitleTextView.text = value.toInt().toString()
                fragment.updateTextSizePreview()
            }
        }
    }
}
