package ui.beldator

class NoteColorIntRef(
    private val receiver: BeldaTorFragment
) {

    /**
     * The value is read on each call, so it is never fixed at construction.
     */
    operator fun get(): Int = receiver.currentNoteColorInt
}
