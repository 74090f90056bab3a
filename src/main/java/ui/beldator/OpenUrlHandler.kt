/*
 * Passes the url to ActionSheetFragment.show with the fragment's context and parent fragment
 * manager, so the fragment must be attached.
 */
package ui.beldator

import action.ActionSheetFragment
import com.lornenix.maxnote.ui.beldator.BeldaTorFragment

class OpenUrlHandler(private val fragment: BeldaTorFragment) : (String) -> Unit {
    override operator fun invoke(url: String) {
        fragment.run {
            ActionSheetFragment.show(requireContext(), parentFragmentManager, url)
        }
    }
}
