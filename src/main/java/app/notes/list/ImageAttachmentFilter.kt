/*
 * Keeps only image attachments whose copy is not pending in CopyFilesWorker.pendingCopyIds and
 * whose file exists.
 */
package app.notes.list

import com.lornenix.maxnote.domain.Attachment
import com.lornenix.maxnote.domain.MimeType
import com.lornenix.maxnote.service.CopyFilesWorker

internal class ImageAttachmentFilter(
    private val viewModel: NotesListViewModel
) : (Attachment) -> Boolean {

    /**
     * Because && short-circuits, the file system is checked only for images that are not still
     * pending.
     */
    override fun invoke(attachment: Attachment): Boolean =
        attachment.mimeType == MimeType.IMAGE &&
                !CopyFilesWorker.pendingCopyIds.contains(attachment.id) &&
                viewModel.internalFileService.getFileForName(attachment.relativeFilePath).exists()
}
