/*
 * Adapts a MaterialCardView into a function that sets its card background color from an int color.
 */
package ui.pullrefresh

import com.google.android.material.card.MaterialCardView

class CardBackgroundColorSetter(private val view: MaterialCardView) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        view.setCardBackgroundColor(p1)
    }
}
