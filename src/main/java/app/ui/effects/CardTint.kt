package app.ui.effects

import android.content.res.ColorStateList
import com.google.android.material.card.MaterialCardView
import app.util2.ColorUtils

/**
 * Selected cards show the accent container at half alpha; unselected show background.
 */
fun MaterialCardView.applyCardTint(accentContainer: Int, background: Int) {
    setCardBackgroundColor(
        ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected)),
            intArrayOf(ColorUtils.applyAlphaFactor(accentContainer, 0.5f), background)
        )
    )
}
