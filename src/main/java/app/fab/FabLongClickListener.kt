/*
 * For 0, delegate is cast to a FabNavigationController, and its fab is attached to the top
 * fragment when that fragment is a FabController. Any other value passes the view and
 * ToolbarAction.SETTINGS to a NotesAppBarView's optional longClickListener.
 */
package app.fab

import android.view.View
import app.search.NotesAppBarView
import app.search.ToolbarAction
import app.util2.AppUtils

class FabLongClickListener(
    // selects which of the two long click actions this listener performs
    val adapterFilter: Int,
    val delegate: Any
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        when (adapterFilter) {
            0 -> {
                val controller = delegate as FabNavigationController
                val focusedFragment = AppUtils.findTopFragment(controller.fragmentManager)
                if (focusedFragment is FabController) {
                    focusedFragment.attachFab(controller.fab)
                }
            }

            else -> (delegate as NotesAppBarView).longClickListener?.invoke(view, ToolbarAction.SETTINGS)
        }
        // Returns true on both paths, even when no fragment or listener acted on the click.
        return true
    }
}
