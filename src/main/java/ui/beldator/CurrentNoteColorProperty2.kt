/*
 * Reads the fragment's current note color as an Int each time get is called.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment

@Suppress("FunctionName", "ClassName")
class CurrentNoteColorProperty2(
    private val fragment: BeldaTorFragment,
) {
    fun get(): Int = fragment.currentNoteColorInt
}
