/*
 * Returns the theme's button background color when invoked, used as ImagePositionViewHolder's
 * dragging tint.
 */
package brilevel

import contextutil.color as getColorRes
import app.view.context
import com.lornenix.maxnote.R

class ButtonColorProvider(private val viewHolder: ImagePositionViewHolder) : () -> Int {
    override operator fun invoke(): Int = viewHolder.context.getColorRes(R.color.buttonBackgroundTheme)
}
