package app.core

import com.lornenix.maxnote.domain.NoteAttachmentCrossRef

/**
 * Suspending cross-ref operations of the attachment service. deleteCrossRefsForNote returns the
 * note's links; deleteOldCrossRefs removes exactly the links given.
 */
interface NoteAttachmentCrossRefDao {
    suspend fun deleteByAttachmentId(attachmentId: Long)

    suspend fun deleteByNoteId(noteId: Long)

    suspend fun deleteOldCrossRefs(items: List<NoteAttachmentCrossRef>)

    suspend fun getAllCrossRefs(): List<NoteAttachmentCrossRef>

    suspend fun insertCrossRefs(list: List<NoteAttachmentCrossRef>)

    suspend fun deleteCrossRefsForNote(noteId: Long): List<NoteAttachmentCrossRef>
}
