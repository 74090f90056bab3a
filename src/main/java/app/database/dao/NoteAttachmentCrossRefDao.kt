/*
 * Declares the reads, the LiveData view and the writes on the rows that link notes to attachments,
 * which NoteAttachmentCrossRefDaoImpl runs through Room; every member except the LiveData view
 * suspends.
 */
package app.database.dao

import androidx.lifecycle.LiveData
import app.data.entity.NoteAttachmentCrossRef2

/**
 * Rows link a note to an attachment; inserting an existing pair replaces it.
 */
interface NoteAttachmentCrossRefDao {

    fun getInvalidationTracker(): LiveData<List<NoteAttachmentCrossRef2>>

    suspend fun queryAttachments(): List<NoteAttachmentCrossRef2>

    suspend fun getCrossRefsForNote(noteId: Long): List<NoteAttachmentCrossRef2>

    suspend fun insertAttachments(crossRefs: List<NoteAttachmentCrossRef2>)

    /**
     * Removes only the rows that match both ids of each given pair.
     */
    suspend fun deleteOldCrossRefs(crossRefs: List<NoteAttachmentCrossRef2>)

    suspend fun deleteAttachmentById(attachmentId: Long)

    suspend fun deleteAttachmentsByNoteId(noteId: Long)
}
