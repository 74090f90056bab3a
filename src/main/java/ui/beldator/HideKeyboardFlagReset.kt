/*
 * Writes false under KEY_SHOW_KEYBOARD in the fragment's arguments, the same write
 * ClearKeyboardFlag makes.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment

class HideKeyboardFlagReset(private val fragment: BeldaTorFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireArguments().putBoolean("KEY_SHOW_KEYBOARD", false)
    }
}
