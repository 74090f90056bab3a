/*
 * Turns a recorded voice file into an audio attachment and prepends it to the note state's
 * attachments; invoke reads the file's size and duration through the view model's internal file
 * service.
 */
package ui.beldator

import com.lornenix.maxnote.domain.Attachment
import com.lornenix.maxnote.domain.MimeType

class AddAudioAttachmentCoroutine(
    private val viewModel: BeldaTorViewModel,
    private val filePath: String,
) {

    operator fun invoke() {
        val voiceFile = viewModel.internalFileService.getFileForName(filePath)
        val attachment = Attachment(
            name = voiceFile.name,
            sizeBytes = voiceFile.length(),
            mimeType = MimeType.AUDIO_RECORD,
            relativeFilePath = filePath,
            durationMs = viewModel.internalFileService.getDurationMs(filePath),
        )

        val attachmentList = listOf(attachment)
        // The new attachment goes first, ahead of the existing ones, and the whole list is handed
        // back as a replacement.
        val finalList = attachmentList + viewModel.noteState.attachments
        viewModel.noteState.updateAttachments(finalList)
    }
}
