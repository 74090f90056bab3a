/*
 * Exposes the fragment's current note color as an Int, read on each get.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment

class NoteColorIntRef(
    private val receiver: BeldaTorFragment
) {

    fun get(): Int = receiver.currentNoteColorInt
}
