/*
 * Adapts an AutofitTextView into a function that sets its text color from an int color.
 */
package ui.pullrefresh

import me.grantland.widget.AutofitTextView

class TextColorSetter(private val view: AutofitTextView) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        view.setTextColor(p1)
    }
}
