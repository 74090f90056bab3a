package app.core

import com.lornenix.maxnote.domain.Attachment

/**
 * The attachment service: records, their links to notes and their files.
 */
interface AttachmentDao {
    suspend fun delete(attachments: List<Attachment>)

    /**
     * Deletes the attachments whose ids are not in transferredAttachmentIds.
     */
    suspend fun deleteAttachments(attachments: List<Attachment>, transferredAttachmentIds: ArrayList<Long>)

    suspend fun getAttachments(): List<Attachment>

    /**
     * Completes with the row ids.
     */
    suspend fun insertAttachments(attachments: List<Attachment>, copyToStorage: Boolean): List<Long>

    /**
     * Makes attachments the note's whole attachment list.
     */
    suspend fun replaceAttachments(attachments: List<Attachment>, noteId: Long)
}
