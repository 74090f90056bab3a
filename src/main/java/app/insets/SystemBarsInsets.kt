package app.insets

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

/**
 * The part of the window covered by the status and navigation bars.
 */
fun WindowInsetsCompat.systemBarsInsets(): Insets = getInsets(WindowInsetsCompat.Type.systemBars())
