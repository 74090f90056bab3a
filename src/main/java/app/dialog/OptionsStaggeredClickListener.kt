/*
 * Click handler for OptionsBottomSheet: index 0 sorts by ALPHABET, and any other index flips the
 * staggered layout flag.
 */
package app.dialog

import android.view.View
import com.lornenix.maxnote.domain.SortingType

class OptionsStaggeredClickListener(private val owner: OptionsBottomSheet, private val which: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (which) {
            0 -> owner.setSortingType(SortingType.ALPHABET)
            else -> {
                // The new value is the opposite of the button's selected state, which
                // updateDisplayButtons keeps equal to the stored flag.
                val useStaggered = !v.isSelected
                val editor = owner.prefs.preferences.edit()
                editor.putBoolean("use_staggered_layout_manager", useStaggered)
                editor.apply()
                owner.updateDisplayButtons(owner.prefs.notesListDisplayType, useStaggered)
                owner.listener.onDisplayOptionsChanged()
            }
        }
    }
}
