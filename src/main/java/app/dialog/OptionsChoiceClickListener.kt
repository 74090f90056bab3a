/*
 * Click handler for OptionsBottomSheet: index 0 sorts by TIME_CREATED, index 1 shows
 * CARD_ONE_COLUMN, and any other index opens all settings and closes the sheet.
 */
package app.dialog

import android.view.View
import com.lornenix.maxnote.domain.NotesListDisplayType
import com.lornenix.maxnote.domain.SortingType

class OptionsChoiceClickListener(private val owner: OptionsBottomSheet, private val which: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (which) {
            0 -> owner.setSortingType(SortingType.TIME_CREATED)
            1 -> owner.setDisplayType(NotesListDisplayType.CARD_ONE_COLUMN)
            else -> {
                // The listener is notified before the sheet is dismissed.
                owner.listener.onSettingsClick()
                owner.dismiss()
            }
        }
    }
}
