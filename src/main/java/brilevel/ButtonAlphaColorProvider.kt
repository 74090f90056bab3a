/*
 * Returns the theme's alpha button background color on each call, used as
 * ImagePositionViewHolder's lazy normal tint.
 */
package brilevel

import contextutil.color as getColorRes
import app.view.context
import com.lornenix.maxnote.R

class ButtonAlphaColorProvider(private val viewHolder: ImagePositionViewHolder) : () -> Int {
    override operator fun invoke(): Int =
        viewHolder.context.getColorRes(R.color.buttonAlphaBackgroundTheme)
}
