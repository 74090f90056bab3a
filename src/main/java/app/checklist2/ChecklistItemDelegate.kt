/*
 * Adapter delegate that claims ChecklistAdapterItem rows and creates a ChecklistItemViewHolder for
 * each. It hands the holder the shared FocusState, the display data provider, supplier lambdas and
 * event callbacks. The suppliers are stored unevaluated, so a holder reads current values such as
 * editability or the focused position each time it calls them. The delegate keeps no per-row
 * state, and every holder it creates shares the same FocusState and callbacks.
 */
package app.checklist2

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.livedata.FocusState
import app.ui.effects.CategoryDisplayDataProvider
import com.lornenix.maxnote.domain.ChecklistItem

class ChecklistItemDelegate(
    private val focusedPositionHelper: FocusState,
    private val categoryDisplayDataProvider: CategoryDisplayDataProvider,
    private val focusedPosition: () -> Int,
    private val itemLookup: (Long?) -> ChecklistItem?,
    private val newItemText: () -> String,
    private val isEditable: () -> Boolean,
    private val isCounterEnabled: () -> Boolean,
    private val isDragEnabled: () -> Boolean,
    private val isTutorialShown: () -> Boolean,
    private val onCheckChanged: (ChecklistAdapterItem) -> Unit,
    private val onDeleteClicked: (ChecklistAdapterItem) -> Unit,
    private val onPositionChanged: (Int) -> Unit,
    private val onCursorMoved: (ChecklistItemViewHolder) -> Unit,
    private val onTextSplit: (ChecklistAdapterItem, List<String>) -> Unit,
    private val onItemMoved: (ChecklistAdapterItem) -> Unit,
    private val onItemSelected: (ChecklistAdapterItem) -> Unit,
    private val onTextChanged: (String) -> Unit,
    private val onEnterPressed: () -> Unit,
) : AdapterDelegate() {

    override fun isForItem(item: DelegateItem): Boolean = item is ChecklistAdapterItem

    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<*> {
        // Arguments are passed by position, and several share a type, such as the four () ->
        // Boolean suppliers. Reordering them here or in the holder's constructor would swap them
        // without a compile error.
        return ChecklistItemViewHolder(
            parent,

            focusedPositionHelper,
            categoryDisplayDataProvider,

            focusedPosition,
            itemLookup,
            newItemText,

            isEditable,
            isCounterEnabled,
            isDragEnabled,
            isTutorialShown,

            onCheckChanged,
            onDeleteClicked,
            onPositionChanged,
            onCursorMoved,
            onTextSplit,
            onItemMoved,
            onItemSelected,
            onTextChanged,
            onEnterPressed
        )
    }
}
