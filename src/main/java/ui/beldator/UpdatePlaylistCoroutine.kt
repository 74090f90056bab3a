/*
 * Sends the audio attachments filtered from the given list to the audio service's playlist, but
 * only while the audio state has a current attachment.
 */
package ui.beldator

import com.lornenix.maxnote.domain.Attachment

suspend fun updatePlaylist(
    viewModel: BeldaTorViewModel,
    attachments: List<Attachment>
) {
    if (viewModel.audioState.currentAttachment.value != null) {
        val attachmentsForPlaylist = viewModel.filterAudioAttachments(attachments)
        viewModel.audioService.updatePlaylist(attachmentsForPlaylist)
    }
}
