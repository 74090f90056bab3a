/*
 * Sets or clears the checklist-numbers option on the current note by changing a new copy of its
 * options and writing that copy back.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import com.lornenix.maxnote.domain.setOptionChecklistNumbers

@Suppress("ClassName")
class ChecklistNumbersToggle(private val fragment: BeldaTorFragment) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        val noteState = fragment.viewModel.noteState

        val options = noteState.noteOptions.toHashSet()
        options.setOptionChecklistNumbers(checked)

        noteState.noteOptions = options
    }
}
