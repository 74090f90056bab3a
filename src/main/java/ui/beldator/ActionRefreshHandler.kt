/*
 * Adapter callback that ignores the checklist item it receives and calls refresh on the fragment's
 * adapter.
 */
package ui.beldator

import app.checklist2.ChecklistAdapterItem
import com.lornenix.maxnote.ui.beldator.BeldaTorFragment

class ActionRefreshHandler(private val fragment: BeldaTorFragment) :
    (ChecklistAdapterItem) -> Unit {
    override operator fun invoke(p1: ChecklistAdapterItem) {
        fragment.adapter.refresh()
    }
}
