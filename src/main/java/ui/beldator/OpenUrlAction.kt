/*
 * Shows the action sheet for the given string, using the fragment's context and parent fragment
 * manager; requireContext throws when detached.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import action.ActionSheetFragment

class OpenUrlAction(private val fragment: BeldaTorFragment) : (String) -> Unit {
    override operator fun invoke(p1: String) {
        fragment.run {
            ActionSheetFragment.show(requireContext(), parentFragmentManager, p1)
        }
    }
}
