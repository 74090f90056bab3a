/*
 * Exposes whether the keyboard is visible, read from KeyboardVisibilityState on each get.
 */
package ui.beldator

import app.core.KeyboardVisibilityState

class KeyboardVisibleRef(
    private val receiver: KeyboardVisibilityState
) {

    fun get(): Boolean = receiver.isKeyboardVisible
}
