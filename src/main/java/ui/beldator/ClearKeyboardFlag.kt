/*
 * Sets KEY_SHOW_KEYBOARD to false in the fragment's arguments bundle; requireArguments throws if
 * there are none.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment

class ClearKeyboardFlag(private val fragment: BeldaTorFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireArguments().putBoolean("KEY_SHOW_KEYBOARD", false)
    }
}
