package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import com.lornenix.maxnote.domain.setOptionImageCover

/**
 * Updates the image cover option of the note on Image Cover toggle switching
 */
class ImageCoverToggle(private val fragment: BeldaTorFragment) : (Boolean) -> Unit {
    override operator fun invoke(p1: Boolean) {
        fragment.run {
            val noteState = viewModel.noteState
            // toHashSet gives a new mutable set, so the option can be changed and written back
            // whole.
            val noteOptions = noteState
                .noteOptions
                .toHashSet()
            noteOptions.setOptionImageCover(p1)
            noteState.noteOptions = noteOptions
        }
    }
}
