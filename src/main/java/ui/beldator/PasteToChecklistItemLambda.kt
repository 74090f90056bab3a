/*
 * Handling a paste into a checklist item only logs a "paste_to_checklist_item" analytics event,
 * with null as the first argument.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import app.checklist2.ChecklistAdapterItem

class PasteToChecklistItemLambda(private val fragment: BeldaTorFragment) :
    Function1<ChecklistAdapterItem, Unit> {
    override fun invoke(it: ChecklistAdapterItem) {
        fragment.analytics.logEvent(null, "paste_to_checklist_item")
    }
}
