package ui.beldator

import app.recycler.ChecklistDragState

class MovingRef(
    private val receiver: ChecklistDragState
) {

    operator fun get(): Boolean = receiver.isMoving
}
