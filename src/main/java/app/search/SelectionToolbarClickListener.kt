/*
 * Sends selection toolbar clicks to the fragment's clickListener as the ToolbarAction chosen by
 * the fixed index.
 */
package app.search

import android.view.View

class SelectionToolbarClickListener(
    private val fragment: NotesAppBarView,
    private val actionIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionIndex) {
            0 -> fragment.clickListener?.invoke(v, ToolbarAction.CLOSE_SELECTION)
            1 -> fragment.clickListener?.invoke(v, ToolbarAction.FUZZY_SEARCH)
            2 -> fragment.clickListener?.invoke(v, ToolbarAction.MORE_SELECTION)
            else -> with(fragment) {
                // Index 3 and any other unmatched index land here; navButtonActive is read per
                // click, so one button switches between CLOSE and NAV.
                clickListener?.invoke(v, if (navButtonActive) ToolbarAction.CLOSE else ToolbarAction.NAV)
            }
        }
    }
}
