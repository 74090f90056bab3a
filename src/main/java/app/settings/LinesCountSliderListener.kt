/*
 * Slider listener that saves either the title line limit for two-column cards or the number of
 * extra notes list columns, and then updates the matching label. The kind value decides which
 * setting is saved. Owner must be the fragment type that the chosen branch casts to. Neither
 * branch refreshes preview text.
 */
package app.settings

import com.google.android.material.slider.Slider
import app.injection.android.InjectingFragment as BaseFragment

class LinesCountSliderListener(
    val owner: BaseFragment,
    val kind: Int
) : Slider.OnChangeListener {
    /**
     * Every change is forwarded, whatever the value of fromUser.
     */
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        onSliderValueChanged(slider, value)
    }

    // kind 0: title lines of two-column cards, otherwise: additional columns of the notes list
    fun onSliderValueChanged(slider: Slider, value: Float) {
        when (kind) {
            0 -> {
                // Throws ClassCastException when kind is 0 but owner is not a
                // SettingsCardAppearanceFragment.
                val fragment = owner as SettingsCardAppearanceFragment
                val prefs = fragment.prefs
                // The value is truncated toward zero, so 2.0 stores 2.
                val count = value.toInt()
                val editor = prefs.preferences.edit()
                editor.putInt("lines_count_title_two_columns", count)
                editor.apply()
                fragment.binding.settings.linesCountTitleTwoColumnsTextView.text = count.toString()
                // Only the two two-column preview cards are refreshed, each with title and
                // description limits read through the prefs getters.
                val cardViewBinding1 = fragment.binding.preview.cardView1
                SettingsCardAppearanceFragment.setCardLineLimits(
                    cardViewBinding1,
                    fragment.prefs.getTitleLinesCountTwoColumns(),
                    fragment.prefs.getDescLinesCountTwoColumns()
                )
                val cardViewBinding2 = fragment.binding.preview.cardView2
                SettingsCardAppearanceFragment.setCardLineLimits(
                    cardViewBinding2,
                    fragment.prefs.getTitleLinesCountTwoColumns(),
                    fragment.prefs.getDescLinesCountTwoColumns()
                )
            }
            else -> {
                // Any nonzero kind uses this branch, which writes through
                // interfaceSettingsPrefs.prefs instead of prefs.preferences.
                val fragment = owner as SettingsNotesListFragment
                val interfaceSettingsPrefs = fragment.interfaceSettingsPrefs
                val count = value.toInt()
                val editor = interfaceSettingsPrefs.prefs.edit()
                editor.putInt("KEY_ADDITIONAL_NOTES_LIST_COLUMNS", count)
                editor.apply()
                fragment.binding.listDisplayType.additionalColumnsValue.text = count.toString()
            }
        }
    }
}
