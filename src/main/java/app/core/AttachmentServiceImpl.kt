/*
 * Keeps attachment records, their note cross-references and their stored files in step across a
 * repository, a cross-ref DAO and a file store. Deleting first adds the ids to crossRefStore, then
 * removes cross-refs, files and records as concurrent tasks. Replacing a note's attachments drops
 * cross-refs to unlisted attachments, stores one record per id and inserts the new cross-refs in
 * parallel.
 */
package app.core

import app.database2.DeletedIdsPrefs
import app.network2.AttachmentRepository
import com.lornenix.maxnote.domain.Attachment
import com.lornenix.maxnote.domain.NoteAttachmentCrossRef
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class AttachmentServiceImpl(
    private val repository: AttachmentRepository,
    private val crossRefStore: DeletedIdsPrefs,
    private val attachmentDao: NoteAttachmentCrossRefDao,
    private val pathResolver: AttachmentFileStore,
) : AttachmentDao {

    init {
        repository.attachmentFlow()
    }

    override suspend fun delete(attachments: List<Attachment>) {
        coroutineScope {
            val ids = attachments.map(Attachment::id)
            // Ids are appended to the stored deleted-id collection before any deletion starts.
            crossRefStore.deletedAttachmentIds = crossRefStore.deletedAttachmentIds + ids
            // Cross-refs and files are removed per attachment, the records themselves in one batch
            attachments
                .map {
                    // With n attachments this yields 2n + 1 jobs, e.g. 5 for two attachments.
                    // awaitAll rethrows the first failure, which also cancels the rest of the
                    // scope.
                    listOf(
                        async { attachmentDao.deleteByAttachmentId(it.id) },
                        async { pathResolver.deleteFile(it.relativeFilePath) },
                    )
                }
                .flatten()
                .plus(async { repository.deleteAttachments(attachments) })
                .awaitAll()
        }
    }

    override suspend fun replaceAttachments(attachments: List<Attachment>, noteId: Long) {
        coroutineScope {
            // The three tasks start together with no order between them, and the call returns only
            // after all of them finish.
            awaitAll(
                async { removeStaleRefs(attachments, noteId) },
                async { updateExistingAttachments(attachments, noteId) },
                async { attachmentDao.insertCrossRefs(attachments.map { NoteAttachmentCrossRef(noteId, it.id) }) }
            )
        }
    }

    private suspend fun removeStaleRefs(attachments: List<Attachment>, noteId: Long) {
        val attachmentIds = attachments.map(Attachment::id)

        // deleteCrossRefsForNote returns the note's cross-refs, and those whose attachment is no
        // longer listed go to deleteOldCrossRefs. For example, refs to 1, 2 and 3 with new ids 2,
        // 3 and 4 leave only the ref to 1.
        attachmentDao
            .deleteCrossRefsForNote(noteId)
            .filter { it.attachmentId !in attachmentIds }
            .let { attachmentDao.deleteOldCrossRefs(it) }
    }

    private suspend fun updateExistingAttachments(updatedAttachments: List<Attachment>, noteId: Long) = coroutineScope {
        updatedAttachments
            .groupBy(Attachment::id)
            .entries
            .map { (id, attachments) ->
                val existing = repository.getAttachments().find { it.id == id }

                // For example, ids 5, 5 and 7 with only 5 already stored give the later-created 5
                // and the single 7.
                if (existing == null)
                    attachments.first()
                else
                    when {
                        attachments.size == 1 -> attachments.first()
                        // The latest timeCreated wins. groupBy never yields an empty group, so the !! never sees null.
                        else -> attachments.maxByOrNull(Attachment::timeCreated)!!
                    }
            }
            .let { repository.insertAttachments(it) }
    }

    override suspend fun getAttachments(): List<Attachment> = repository.getAttachments()

    override suspend fun deleteAttachments(attachments: List<Attachment>, transferredAttachmentIds: ArrayList<Long>) {
        // Ids in transferredAttachmentIds are removed, so ids 1, 2 and 3 with 2 transferred pass
        // only attachments 1 and 3 to delete.
        val excludeIds: List<Long> = attachments
            .map(Attachment::id)
            .minus(transferredAttachmentIds)

        attachments
            .filter { it.id in excludeIds }
            .let { delete(it) }
    }

    override suspend fun insertAttachments(attachments: List<Attachment>, copyToStorage: Boolean): List<Long> {
        // Name, length and duration are read from the stored file. Without copying,
        // attachments pass through unchanged.
        val preparedAttachments = if (copyToStorage)
            // All three values are read from the original relativeFilePath, which the copy keeps.
            attachments.map { attachment ->
                val newFilePath = pathResolver.getFileName(attachment.relativeFilePath)

                attachment.copy(
                    name = newFilePath,
                    sizeBytes = pathResolver.getFileLength(attachment.relativeFilePath),
                    durationMs = pathResolver.getDurationMs(attachment.relativeFilePath),
                )
            }
        else
            attachments


        return repository.insertAttachmentIds(preparedAttachments)
    }
}
