/*
 * Menu callback tied to one AudioViewHolder that reads the holder's adapter item each time it
 * runs, so the label matches whichever item is bound at that moment; menu items other than
 * action_header are left as they are.
 */
package app.audio

import android.view.MenuItem
import com.lornenix.maxnote.R
import util.asMenuTitle
import util.toRoundedInt
import views.context

/**
 * Sets the header menu item's title to the attachment size in kilobytes.
 */
internal class MenuHeaderBinder(private val owner: AudioViewHolder) : (MenuItem) -> Unit {

    override fun invoke(menuItem: MenuItem) {
        val context = owner.context
        val item = owner.getAdapterItem()

        if (menuItem.itemId == R.id.action_header) {
            // Dividing by 1024f gives a float that toRoundedInt turns into a whole number, so
            // 153600 bytes becomes 150.0 and is shown as 150.
            val fileSizeKb = item.sizeBytes / 1024f
            val labelTitle = context.getString(
                R.string.template_audio_action_header,
                String.format("%d", fileSizeKb.toRoundedInt())
            )
            menuItem.title = labelTitle.asMenuTitle()
        }
    }
}
