/*
 * Stores a chosen colour as the theme's main colour, paired with a contrasting text colour.
 */
package com.lornenix.maxnote.ui.main

import ui.main.ThemeColorState
import app.util2.ColorUtils

class FabColorUpdater(private val state: ThemeColorState) : (Int) -> Unit {
    override fun invoke(color: Int) {
        state.mainColor = color
        state.textColor = ColorUtils.contrastTextColor(color)
    }
}
