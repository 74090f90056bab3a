/*
 * Applies the autosorting switch to the current note's options without mutating the existing set.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import com.lornenix.maxnote.domain.setOptionAutosorting

/**
 * Click handler for toggling autosorting
 */
@Suppress("ClassName")
class AutosortingToggle(private val fragment: BeldaTorFragment) : (Boolean) -> Unit {

    override fun invoke(autosorting: Boolean) {
        val noteState = fragment.viewModel.noteState

        // The options are copied into a new HashSet, changed there, and the copy is then assigned
        // back.
        val options = noteState.noteOptions.toHashSet()
        options.setOptionAutosorting(autosorting)

        noteState.noteOptions = options
    }
}
