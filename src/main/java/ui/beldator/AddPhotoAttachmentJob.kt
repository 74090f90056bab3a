/*
 * Coroutine job that builds one image attachment from a stored file and puts it in the note
 * state's attachment list; the scope argument is never read.
 */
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
            // The file's name, length and last-modified time fill the attachment, and the given
            // path is kept as its relative path.
            val file = viewModel.internalFileService.getFileForName(filePath)
            val attachment =
                Attachment(
                    name = file.name,
                    sizeBytes = file.length(),
                    mimeType = MimeType.IMAGE,
                    relativeFilePath = filePath,
                    timeCreated = file.lastModified()
                )
            // A new list is built with the new item first, so existing attachments [a, b] become
            // [photo, a, b].
            updateAttachments(
                listOf(attachment) + attachments
            )
        }
    }
}
