/*
 * Forwards main toolbar clicks to the fragment's clickListener as a ToolbarAction picked by the
 * fixed index.
 */
package app.search

import android.view.View

class MainToolbarClickListener(
    private val fragment: NotesAppBarView,
    private val actionIndex: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionIndex) {
            0 -> with(fragment) {
                // searchVisible is read at click time, so the same button toggles between opening
                // and closing search.
                clickListener?.invoke(v, if (searchVisible) ToolbarAction.CLOSE_SEARCH else ToolbarAction.SEARCH)
            }
            1 -> fragment.clickListener?.invoke(v, ToolbarAction.SHARE)
            else -> fragment.clickListener?.invoke(v, ToolbarAction.ALL_CATEGORIES)
        }
    }
}
