/*
 * Turns the action index fixed at construction into a ToolbarAction and passes it with the clicked
 * view to the fragment's clickListener; nothing happens while that listener is null.
 */
package app.search

import android.view.View

class CategoriesToolbarClickListener(
    private val fragment: NotesAppBarView,
    private val actionIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any index other than 0, 1 or 2, negatives included, falls through to DELETE_ALL_TRASH.
        when (actionIndex) {
            0 -> fragment.clickListener?.invoke(v, ToolbarAction.CATEGORIES)
            1 -> fragment.clickListener?.invoke(v, ToolbarAction.SELECT_ALL_SELECTION)
            2 -> fragment.clickListener?.invoke(v, ToolbarAction.CLOSE_CATEGORIES_SEARCH)
            else -> fragment.clickListener?.invoke(v, ToolbarAction.DELETE_ALL_TRASH)
        }
    }
}
