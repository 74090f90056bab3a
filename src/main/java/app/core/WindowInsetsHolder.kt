package app.core

import androidx.core.view.WindowInsetsCompat

/**
 * The latest window insets of the main screen, kept for the screens that lay out under the system
 * bars. Empty until the first insets arrive.
 */
class WindowInsetsHolder {
    var insets: WindowInsetsCompat = WindowInsetsCompat.CONSUMED
}
