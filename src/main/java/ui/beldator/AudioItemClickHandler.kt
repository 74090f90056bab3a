/*
 * Starts playback when an audio row is clicked: builds an AudioItem from all audio attachments of
 * the current note, the clicked attachment and the offset in milliseconds, then runs
 * PlayAudioAction through the view model.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import app.audio.AudioAdapterItem
import audio.AudioItem

class AudioItemClickHandler(private val fragment: BeldaTorFragment) :
    (AudioAdapterItem, Long) -> Unit {

    override operator fun invoke(audioAdapterItem: AudioAdapterItem, offset: Long) {
        with(fragment.viewModel) {
            val audios = filterAudioAttachments(attachments = noteState.attachments)
            val audioItem = AudioItem(
                audios = audios,
                audioToPlay = audioAdapterItem.attachment,
                positionMs = offset
            )
            execute(false) { PlayAudioAction(viewModel = this@with, audioItem = audioItem).invoke() }
        }
    }
}
