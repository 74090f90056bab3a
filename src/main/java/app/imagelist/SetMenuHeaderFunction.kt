/*
 * Fills the title of the image menu's header item with the current item's file size; other menu
 * items are left as they are.
 */
package app.imagelist

import android.view.MenuItem
import app.view.context
import androidx.core.text.toSpannable
import com.lornenix.maxnote.R

class SetMenuHeaderFunction(private val holder: ImageViewHolder) : (MenuItem) -> Unit {

    override fun invoke(menuItem: MenuItem) {
        val context = holder.context
        val item = holder.adapterItem

        when (menuItem.itemId) {
            R.id.action_header -> {
                // Bytes to megabytes with two decimals, e.g. 5242880 bytes gives 5.00.
                val sizeMb = "%.2f".format((item.sizeBytes / 1024f) / 1024f)
                val header = context.getString(R.string.template_image_actions_header, sizeMb)
                menuItem.title = header.toSpannable()
            }
        }
    }

}
