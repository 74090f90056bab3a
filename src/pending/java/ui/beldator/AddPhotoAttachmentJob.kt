package ui.beldator

import com.lornenix.maxnote.domain.Attachment
import com.lornenix.maxnote.domain.MimeType
import kotlinx.coroutines.CoroutineScope

/**
 * Adds a new image [Attachment] from the file at [filePath] in front of the note attachments
 */
class AddPhotoAttachmentJob(
    private val viewModel: BeldaTorViewModel,
    private val filePath: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        with(viewModel.noteState) {
            val file = viewModel.internalFileService.getFile(filePath)
            // Name and length come from the file object. The modification time is read through the
            // service by path.
            val attachment =
                Attachment(
                    name = file.name,
                    length = file.length(),
                    type = MimeType.IMAGE,
                    filePath = filePath,
                    lastModifiedTime = viewModel.internalFileService.getLastModified(filePath)
                )
            // The photo is prepended: [a, b] becomes [photo, a, b]. There is no check for an
            // existing entry with the same path.
            updateAttachments(
                listOf(attachment) + getAttachments()
            )
        }
    }
}
