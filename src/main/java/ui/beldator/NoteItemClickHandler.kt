/*
 * Pauses audio when an audio row is clicked by running PauseAudioAction through the view model;
 * the clicked item itself is not used.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import app.audio.AudioAdapterItem

class NoteItemClickHandler(private val fragment: BeldaTorFragment) : (AudioAdapterItem) -> Unit {

    override operator fun invoke(it: AudioAdapterItem) {
        with(fragment.viewModel) {
            execute(false) { PauseAudioAction(viewModel = this@with).invoke() }
        }
    }
}
