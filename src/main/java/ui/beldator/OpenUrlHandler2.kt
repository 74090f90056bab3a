/*
 * Shows an action sheet for the given URL, passing the fragment's context and parent fragment
 * manager by position; requireContext throws when the fragment is detached.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import action.ActionSheetFragment

@Suppress("SuspendFun", "FunctionName", "ClassName", "NOTHING_TO_INLINE")
class OpenUrlHandler2(
    private val fragment: BeldaTorFragment,
) : (String) -> Unit {

    override fun invoke(url: String) {
        val context = fragment.requireContext()
        val parentFragmentManager = fragment.parentFragmentManager
        ActionSheetFragment.show(context, parentFragmentManager, url)
    }
}
