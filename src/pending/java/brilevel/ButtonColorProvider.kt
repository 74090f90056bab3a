package brilevel

import app.color.getColorRes
import app.view.getContext
import com.lornenix.maxnote.R

/**
 * Same lookup as ButtonAlphaColorProvider, but supplies the dragging tint.
 */
class ButtonColorProvider(private val viewHolder: ImagePositionViewHolder) : () -> Int {
    override operator fun invoke(): Int = viewHolder.getContext().getColorRes(R.color.buttonBackgroundTheme)
}
