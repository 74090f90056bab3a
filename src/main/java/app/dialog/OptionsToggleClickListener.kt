/*
 * Click handler for OptionsBottomSheet: index 0 flips sort by category, index 1 shows
 * CARD_COMPACT, and any other index advances the extra column count.
 */
package app.dialog

import android.view.View
import com.lornenix.maxnote.domain.NotesListDisplayType

class OptionsToggleClickListener(private val owner: OptionsBottomSheet, private val which: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (which) {
            0 -> {
                // The new value is the opposite of the button's selected state, which
                // updateSortingButtons keeps equal to the stored flag; the stored sorting type is
                // passed along unchanged.
                val sortByCategory = !v.isSelected
                val editor = owner.prefs.preferences.edit()
                editor.putBoolean("sort_by_category", sortByCategory)
                editor.apply()
                owner.updateSortingButtons(sortByCategory, owner.prefs.sortingType)
                owner.listener.onSortingChanged()
            }
            1 -> owner.setDisplayType(NotesListDisplayType.CARD_COMPACT)
            else -> {
                // Cycles the additional columns count from 0 to 3
                val columns = owner.interfaceSettingsPrefs.prefs.getInt("KEY_ADDITIONAL_NOTES_LIST_COLUMNS", 0) + 1
                val editor = owner.interfaceSettingsPrefs.prefs.edit()
                // Values past 3 wrap around: a stored 3 becomes 4 and is written as 0, while a
                // stored 1 becomes 2.
                editor.putInt("KEY_ADDITIONAL_NOTES_LIST_COLUMNS", if (columns > 3) 0 else columns)
                editor.apply()
                owner.updateAdditionalColumnsText()
                // This branch reports onDisplayOptionsChanged, while the sort toggle above reports onSortingChanged.
                owner.listener.onDisplayOptionsChanged()
            }
        }
    }
}
