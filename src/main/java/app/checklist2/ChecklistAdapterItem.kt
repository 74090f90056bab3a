/*
 * Checklist row item whose id, text, completion and simple-text flag are copied from checklistItem
 * at construction, so later changes to it leave these fields unchanged.
 */
package app.checklist2

import adapter.DelegateItem
import com.lornenix.maxnote.domain.ChecklistItem

data class ChecklistAdapterItem(
    val checklistItem: ChecklistItem,
    val position: Int,
    val isCounterVisible: Boolean,
    val isDeleteButtonVisible: Boolean,

    override val id: Long = checklistItem.id,
    val text: String = checklistItem.text,
    val isCompleted: Boolean = checklistItem.isCompleted,
    val isSimpleText: Boolean = checklistItem.isSimpleText,
) : DelegateItem
