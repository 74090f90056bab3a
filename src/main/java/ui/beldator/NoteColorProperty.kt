/*
 * Each call returns the fragment's current note color as an Int.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment

class NoteColorProperty(
    private val fragment: BeldaTorFragment
) : () -> Int {

    override fun invoke(): Int = fragment.currentNoteColorInt
}
