/*
 * Saves the chosen notes list display type whenever a button in the radio group is checked,
 * storing the enum constant's name as a string.
 */
package app.settings

import android.widget.RadioGroup
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.NotesListDisplayType

class NotesListDisplayRadioListener(
    val owner: SettingsNotesListFragment
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Unknown ids fall back to CARD_TWO_COLUMNS, the same value as the grid button.
        val type = when (checkedId) {
            R.id.cardGridDisplayTypeButton -> NotesListDisplayType.CARD_TWO_COLUMNS
            R.id.compactDisplayTypeButton -> NotesListDisplayType.CARD_COMPACT
            R.id.detailedDisplayTypeButton -> NotesListDisplayType.CARD_ONE_COLUMN
            else -> NotesListDisplayType.CARD_TWO_COLUMNS
        }
        val prefs = owner.prefs
        val editor = prefs.preferences.edit()
        // The value is stored by name, for example CARD_COMPACT.
        editor.putString("notes_list_display_type", type.name)
        editor.apply()
    }
}
