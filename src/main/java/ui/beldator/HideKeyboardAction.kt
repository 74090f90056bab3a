/*
 * Writes false to the KEY_SHOW_KEYBOARD argument, so ShouldShowKeyboard returns false afterwards.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment

@Suppress("ClassName", "FunctionName", "NOTHING_TO_INLINE")
class HideKeyboardAction(
    private val fragment: BeldaTorFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.requireArguments().putBoolean("KEY_SHOW_KEYBOARD", false)
    }
}
