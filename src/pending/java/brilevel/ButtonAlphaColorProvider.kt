package brilevel

import app.color.getColorRes
import app.view.getContext
import com.lornenix.maxnote.R

/**
 * Looks up the color through the holder's context each time it is invoked.
 */
class ButtonAlphaColorProvider(private val viewHolder: ImagePositionViewHolder) : () -> Int {
    override operator fun invoke(): Int =
        viewHolder.getContext().getColorRes(R.color.buttonAlphaBackgroundTheme)
}
