/*
 * Applies the given colour integer as the wrapped card's background colour.
 */
package ui.pin

import com.google.android.material.card.MaterialCardView

internal class CardBackgroundSetterC(
	private val receiver: MaterialCardView,
) : (Int) -> Unit {

	override fun invoke(color: Int) = receiver.setCardBackgroundColor(color)
}
