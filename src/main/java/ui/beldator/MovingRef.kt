/*
 * Exposes whether a checklist drag is in progress, read from ChecklistDragState on each get.
 */
package ui.beldator

import app.recycler.ChecklistDragState

class MovingRef(
    private val receiver: ChecklistDragState
) {

    fun get(): Boolean = receiver.isDragging
}
