/*
 * One long-click listener whose kind picks which type target is cast to and what the press does: 0
 * reports a category item, 1 opens the image options popup menu, 2 selects the note and vibrates,
 * and any other value calls the app bar's listener with the categories action. Each branch wraps
 * its work in a local function, and every branch returns true, consuming the press. target must
 * match the type that kind expects, or the cast throws ClassCastException.
 */
package category

import android.view.View
import callbacks.showPopupMenu
import com.lornenix.maxnote.R
import contextutil.vibrate
import app.imagelist.ImageViewHolder
import app.imagelist.MenuItemClickedFunction
import app.imagelist.SetMenuHeaderFunction
import app.notes.adapter.NoteViewHolder
import app.search.NotesAppBarView
import app.search.ToolbarAction
import viewholder.getContext

class LongClickHandler(val kind: Int, val target: Any) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        return when (this.kind) {
            0 -> {
                fun onLongClick(): Boolean {
                    val h = this.target
                    h as CategoryViewHolder
                    // -1 is RecyclerView.NO_POSITION; a holder without an adapter position skips
                    // the action but still consumes the press.
                    if (h.bindingAdapterPosition != -1) {
                        val item = h.adapterItem
                        h.onLongClick(item)
                    }
                    return true
                }

                onLongClick()
            }
            1 -> {
                fun onLongClick(): Boolean {
                    val h = this.target
                    h as ImageViewHolder
                    if (h.bindingAdapterPosition != -1) {
                        h.binding.imageSquare.showPopupMenu(
                            menu = R.menu.menu_image_options,
                            setMenuHeader = SetMenuHeaderFunction(h),
                            menuItemClicked = MenuItemClickedFunction(h),
                        )
                    }
                    return true
                }

                onLongClick()
            }
            2 -> {
                fun onLongClick(): Boolean {
                    val h = this.target
                    h as NoteViewHolder
                    if (h.bindingAdapterPosition != -1) {
                        h.notesSelection.select(h.currentNote.id)
                        h.getContext().vibrate(20)
                    }
                    return true
                }

                onLongClick()
            }
            else -> {
                fun onLongClick(): Boolean {
                    val h = this.target
                    h as NotesAppBarView
                    // longClickListener may be null, in which case nothing is called, yet the
                    // press is still consumed.
                    h.longClickListener?.invoke(view, ToolbarAction.CATEGORIES)
                    return true
                }

                onLongClick()
            }
        }
    }
}
