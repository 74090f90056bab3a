package ui.beldator

import app.audio.AudioAdapterItem
import audio.AudioItem

class AudioItemClickHandler(private val fragment: BeldaTorFragment) :
    (AudioAdapterItem, Long) -> Unit {

    override operator fun invoke(audioAdapterItem: AudioAdapterItem, offset: Long) {
        with(fragment.viewModel) {
            // Playback gets every audio attachment of the note, along with the tapped one and its
            // offset.
            val audios = filterAudioAttachments(attachments = noteState.attachments)
            val audioItem = AudioItem(
                audios = audios,
                current = audioAdapterItem.attachment,
                offset = offset
            )
            execute(PlayAudioAction(model = this, audioItem = audioItem), scrollToTop = false)
        }
    }
}
