/*
 * Handles one drag step by turning adapter positions in displayItems into indices in the
 * attachment list. When those indices differ, it stores a reordered copy in attachmentsState and
 * returns true; otherwise it returns false. It runs as the (from, to) function passed to
 * ChecklistDragState.
 */
package dravelin

import brilevel.ImagePositionAdapterItem
import app.util2.rotateListElements

// Translates adapter positions into positions within the attachment list and moves the attachment.
class ItemMoveHandler(
    private val fragment: ChangeAttachmentsOrderDialogFragment,
) : (Int, Int) -> Boolean {
    override fun invoke(fromPosition: Int, toPosition: Int): Boolean {
        val vm = fragment.viewModel
        val oldData = vm.displayItems.currentValue()

        // Positions outside the display list give null, and the move is refused.
        val oldMovingItem = oldData.getOrNull(fromPosition)
        val oldTargetItem = oldData.getOrNull(toPosition)

        if (oldMovingItem == null || oldTargetItem == null) return false

        // Only attachment items move; dragging the margin or the title row returns false.
        if (oldMovingItem is ImagePositionAdapterItem) {
            val oldDisplayInitialItems = vm.attachmentItems.currentValue()
            // indexOf relies on equals, and this index is also used for attachmentsState because
            // both lists share the same order.
            val fromCorrectedPosition = oldDisplayInitialItems.indexOf(oldMovingItem as ImagePositionAdapterItem)

            val toCorrectedPosition = if (oldTargetItem is ImagePositionAdapterItem
                && oldDisplayInitialItems.contains(oldTargetItem as ImagePositionAdapterItem)) {
                oldDisplayInitialItems.indexOf(oldTargetItem as ImagePositionAdapterItem)
            } else {
                // The target is a header row, so its offset from the first attachment is clamped.
                // With [margin, title, a0, a1, a2], dropping on the title gives 1 - 2 = -1, which
                // becomes 0, so the item moves to the front.
                val oldFirstPinnedItemPosition = oldData.indexOf(oldDisplayInitialItems.first())
                val targetPosition = oldData.indexOf(oldTargetItem)
                val oldTargetRelatedPosition = targetPosition - oldFirstPinnedItemPosition
                val finalCorrectedPosition = oldTargetRelatedPosition.coerceIn(0..oldDisplayInitialItems.lastIndex)
                finalCorrectedPosition
            }

            if (fromCorrectedPosition != toCorrectedPosition) {
                val attachmentsState = vm.attachmentsState
                val oldAttachmentsStateValue = attachmentsState.currentValue()
                // The change is made on a copy rather than the current value. After the update,
                // the fragment's observers rebuild attachmentItems and displayItems.
                val newAttachmentsStateValue = oldAttachmentsStateValue.toMutableList()
                rotateListElements(fromCorrectedPosition, toCorrectedPosition, newAttachmentsStateValue)
                attachmentsState.update(newAttachmentsStateValue)
                return true
            }
        }

        return false
    }
}
