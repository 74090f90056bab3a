/*
 * Gives on-demand access to the fragment's current note color as an integer.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment

@Suppress("FunctionName", "ClassName")
class CurrentNoteColorPropertyCopy(
    private val fragment: BeldaTorFragment,
) {
    fun get(): Int = fragment.currentNoteColorInt
}
