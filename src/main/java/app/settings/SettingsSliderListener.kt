/*
 * Saves a card line-count slider's value and refreshes the preview cards for that layout. Kind 0
 * sets the one-column title line count and updates cards 3 and 4. Any other kind sets the
 * two-column description line count, updates cards 1 and 2 and refreshes the preview text.
 */
package app.settings

import com.google.android.material.slider.Slider

class SettingsSliderListener(private val target: SettingsCardAppearanceFragment, private val kind: Int) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        when (kind) {
            0 -> {
                val prefs = target.prefs
                // toInt truncates, so a slider value of 3.9 is stored and shown as 3.
                val i = value.toInt()
                val editor = prefs.preferences.edit()
                editor.putInt("lines_count_title_one_column", i)
                editor.apply()
                target.binding.settings.linesCountTitleOneColumnTextView.text = i.toString()
                val cardView3 = target.binding.preview.cardView3
                // apply() changes the in-memory SharedPreferences at once and writes to disk
                // later, so reading the limits back right after it is not held up by the write.
                SettingsCardAppearanceFragment.setCardLineLimits(cardView3, target.prefs.getTitleLinesCountOneColumn(), target.prefs.getDescLinesCountOneColumn())
                val cardView4 = target.binding.preview.cardView4
                SettingsCardAppearanceFragment.setCardLineLimits(cardView4, target.prefs.getTitleLinesCountOneColumn(), target.prefs.getDescLinesCountOneColumn())
            }
            else -> {
                val prefs = target.prefs
                val i = value.toInt()
                val editor = prefs.preferences.edit()
                editor.putInt("lines_count_desc_two_columns", i)
                editor.apply()
                target.binding.settings.linesCountDescTwoColumnsTextView.text = i.toString()
                val cardView1 = target.binding.preview.cardView1
                SettingsCardAppearanceFragment.setCardLineLimits(cardView1, target.prefs.getTitleLinesCountTwoColumns(), target.prefs.getDescLinesCountTwoColumns())
                val cardView2 = target.binding.preview.cardView2
                SettingsCardAppearanceFragment.setCardLineLimits(cardView2, target.prefs.getTitleLinesCountTwoColumns(), target.prefs.getDescLinesCountTwoColumns())
                target.updatePreviewText()
            }
        }
    }
}
