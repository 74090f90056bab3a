/*
 * Updates a note's attachments by running two jobs concurrently in the given scope. One inserts
 * the attachments marked as synced, and the other links each attachment to the note through
 * cross-reference rows. invoke suspends until both jobs finish.
 */
package app.core

import com.lornenix.maxnote.domain.Attachment
import com.lornenix.maxnote.domain.NoteAttachmentCrossRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class UpdateAttachmentsCoroutine(
    private val service: AttachmentServiceImpl,
    private val attachments: List<Attachment>,
    private val noteId: Long,
) {
    private inner class UpdateAttachmentsMarkSynced(
        private val service: AttachmentServiceImpl,
        private val attachments: List<Attachment>,
    ) {
        suspend fun invoke() {
            service.insertAttachments(attachments, synced = true)
        }
    }

    private inner class LinkAttachmentsToNote(
        private val service: AttachmentServiceImpl,
        private val attachments: List<Attachment>,
        private val noteId: Long,
    ) {
        suspend fun invoke() {
            val attachmentIds = attachments.map { it.id }
            // Builds one NoteAttachmentCrossRef per attachment id, so an empty attachment list
            // passes an empty batch to linkAttachments.
            val refs = attachmentIds.map { attachmentId -> NoteAttachmentCrossRef(noteId, attachmentId) }
            service.attachmentDao.linkAttachments(refs)
        }
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        // awaitAll fails with the first exception from either job, and no order between the two
        // jobs is enforced.
        awaitAll(
            scope.async { UpdateAttachmentsMarkSynced(service, attachments).invoke() },
            scope.async { LinkAttachmentsToNote(service, attachments, noteId).invoke() },
        )
    }
}
