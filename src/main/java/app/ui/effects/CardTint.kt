package app.ui.effects

import com.google.android.material.card.MaterialCardView

/**
 * [applyCardTint] called on the card, as the options sheet and the settings rows call it.
 */
fun MaterialCardView.applyCardTint(accentContainer: Int, background: Int) =
    applyCardTint(this, accentContainer, background)
