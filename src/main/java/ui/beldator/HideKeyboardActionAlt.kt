/*
 * Clears the show-keyboard flag in the fragment arguments; requireArguments throws if the fragment
 * has none.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment

@Suppress("ClassName", "FunctionName")
class HideKeyboardActionAlt(
    private val fragment: BeldaTorFragment,
): () -> Unit {

    override fun invoke() {
        fragment.requireArguments().putBoolean("KEY_SHOW_KEYBOARD", false)
    }
}
