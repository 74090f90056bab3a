/*
 * Maps a drawer button's fixed index to a ToolbarAction and forwards it to the fragment's
 * clickListener, if one is set.
 */
package app.search

import android.view.View

class DrawerClickListener(
    private val fragment: NotesAppBarView,
    private val actionIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Indexes other than 0 and 1 all send EXPAND_CATEGORIES.
        when (actionIndex) {
            0 -> fragment.clickListener?.invoke(v, ToolbarAction.SETTINGS)
            1 -> fragment.clickListener?.invoke(v, ToolbarAction.CATEGORIES_SELECTION)
            else -> fragment.clickListener?.invoke(v, ToolbarAction.EXPAND_CATEGORIES)
        }
    }
}
