/*
 * Click handler for OptionsBottomSheet: index 0 switches sorting to TIME_UPDATED, and any other
 * index switches the display type to CARD_TWO_COLUMNS.
 */
package app.dialog

import android.view.View
import com.lornenix.maxnote.domain.NotesListDisplayType
import com.lornenix.maxnote.domain.SortingType

class DisplayChoiceClickListener(private val owner: OptionsBottomSheet, private val which: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (which) {
            0 -> owner.setSortingType(SortingType.TIME_UPDATED)
            else -> owner.setDisplayType(NotesListDisplayType.CARD_TWO_COLUMNS)
        }
    }
}
