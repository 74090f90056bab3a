package ui.beldator

import com.lornenix.maxnote.domain.Attachment
import com.lornenix.maxnote.domain.MimeType

class AddAudioAttachmentCoroutine(
    private val viewModel: BeldaTorViewModel,
    private val filePath: String,
) {

    operator fun invoke() {
        val voiceFile = viewModel.internalFileService.getFile(filePath)
        // Size and duration are read from the file now, at the moment the attachment is added.
        val attachment = Attachment(
            fileName = voiceFile.name,
            fileSize = voiceFile.length(),
            mimeType = MimeType.AUDIO_RECORD,
            filePath = filePath,
            duration = viewModel.internalFileService.getDuration(filePath),
        )

        val attachmentList = listOf(attachment)
        // The new recording goes first, and the existing attachments keep their order after it.
        val finalList = attachmentList + viewModel.noteState.attachments
        viewModel.noteState.updateAttachments(finalList)
    }
}
