/*
 * Turns a long click into one of four actions chosen by an integer code, casting target to the
 * type that code expects. A code that doesn't match its target type throws ClassCastException.
 * onLongClick returns true, so the long click is consumed even when a holder has no position.
 */
package app.ui.formatcolor

import action.NoteAction
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.showPopupMenu
import app.imagelist.ImageViewHolder
import app.imagelist.MenuItemClickedFunction
import app.imagelist.SetMenuHeaderFunction
import gradientbackground.list.GradientBackgroundViewHolder
import com.lornenix.maxnote.R

/**
 * Long-click handler shared by several views; [action] selects what is done with [target].
 */
class LongClickDispatcher(private val action: Int, private val target: Any) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        when (action) {
            0 -> {
                val viewHolder = target as FormatColorViewHolder
                // A holder that is being removed or not yet bound has NO_POSITION and is skipped.
                if (viewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION)
                    viewHolder.onLongClick(viewHolder.adapterItem)
            }
            1 -> {
                val viewHolder = target as GradientBackgroundViewHolder
                if (viewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION)
                    // Re-dispatches the gesture as a long click on the item's delete button.
                    viewHolder.itemView.findViewById<View>(R.id.deleteButton).performLongClick()
            }
            2 -> {
                val viewHolder = target as ImageViewHolder
                if (viewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION)
                    // Re-dispatches the gesture as a long click on the item's image view.
                    viewHolder.itemView.findViewById<View>(R.id.imageSquare).run {
                        performLongClick()
                    }
            }
            else -> {
                // Any other code treats target as a note-action callback and sends DELETE.
                @Suppress("UNCHECKED_CAST")
                val onOptionsClick = target as (NoteAction) -> Unit
                onOptionsClick(NoteAction.DELETE)
            }
        }
        return true
    }
}
