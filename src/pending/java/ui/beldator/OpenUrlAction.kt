package ui.beldator

import action.ActionSheetFragment

class OpenUrlAction(private val fragment: BeldaTorFragment) : (String) -> Unit {
    override operator fun invoke(p1: String) {
        fragment.run {
            // Same flow as OpenUrlHandler. requireContext throws when the fragment is detached.
            ActionSheetFragment.show(requireContext(), b0(), p1)
        }
    }
}
