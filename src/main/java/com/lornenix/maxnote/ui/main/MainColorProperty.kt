/*
 * Returns the current main colour from theme settings each time it is invoked.
 */
package com.lornenix.maxnote.ui.main

import app.core.ThemeSettings

class MainColorProperty(private val settings: ThemeSettings) : () -> Int {
    override fun invoke(): Int = settings.mainColor
}
