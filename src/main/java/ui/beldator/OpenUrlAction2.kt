/*
 * Handles a URL by showing an action sheet for it, using the fragment's context and parent
 * fragment manager; requireContext throws if the fragment is not attached.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import action.ActionSheetFragment

@Suppress("ClassName", "FunctionName")
class OpenUrlAction2(private val fragment: BeldaTorFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        val context = fragment.requireContext()
        val fragmentManager = fragment.parentFragmentManager
        ActionSheetFragment.show(
            context = context,
            fm = fragmentManager,
            url = url,
        )
    }
}
