package ui.beldator

import app.checklist2.ChecklistAdapterItem

/**
 * Appends the text of the given checklist item to the previous item and removes the given item
 */
class JoinChecklistItemFunction(private val receiver: BeldaTorViewModel) :
    (ChecklistAdapterItem) -> Unit {
    override operator fun invoke(p0: ChecklistAdapterItem) {
        val noteState = receiver.noteState
        val checklistItems = noteState.checklistItems
        val joinedItem = p0.checklistItem
        var index = checklistItems.indexOf(joinedItem)
        // Not found (-1) and the first item (0) have no predecessor, so nothing happens.
        if (index > 0) {
            index--
            val previousItem = checklistItems[index]
            val text = previousItem.text + joinedItem.text
            // Targets the row just above p0. If p0 is missing (-1) or first, the result is clamped
            // to 0.
            var positionInRecycler = receiver.uiState.items.indexOf(p0) - 1
            if (positionInRecycler < 0) {
                positionInRecycler = 0
            }
            // The cursor collapses at the join point: "ab" + "cd" gives "abcd" with selection (2,
            // 2).
            val selectionStart = previousItem.text.length
            val selectionEnd = previousItem.text.length
            // Focus moves to the previous item with the cursor at the join point
            val focusState = receiver.focusState
            focusState.setFocusedPosition(
                positionInRecycler,
                Pair(selectionStart, selectionEnd),
                text,
                "OnKey_DELETE"
            )
            // The previous item is changed in place before the list update, so the updated list
            // already carries the joined text.
            previousItem.text = text
            // List minus removes only the first element equal to joinedItem.
            noteState.updateChecklistItems(noteState.checklistItems - joinedItem)
        }
    }
}
