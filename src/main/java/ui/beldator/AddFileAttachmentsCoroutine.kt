/*
 * Imports the picked URIs as attachments of the note being edited and prepends them to the note
 * state's list.
 */
package ui.beldator

import android.net.Uri
import com.lornenix.maxnote.service.addFileAttachments

class AddFileAttachmentsCoroutine(
    private val viewModel: BeldaTorViewModel,
    private val uris: List<Uri>,
    private val replaceExisting: Boolean,
) {

    suspend operator fun invoke() {
        // Uses the initial note's id when no edited note exists yet.
        val noteId = (viewModel.editedNote ?: viewModel.initialNote).id
        val attachmentList = viewModel.fileAttachmentService.addFileAttachments(uris, noteId)

        if (replaceExisting) {
            // On replace, the initial note keeps copies of the new attachments rather than the
            // same instances.
            viewModel.initialNote.attachments.clear()
            viewModel.initialNote.attachments.addAll(attachmentList.map { it.copy() })
        }

        viewModel.noteState.updateAttachments(attachmentList + viewModel.noteState.attachments)
    }
}
