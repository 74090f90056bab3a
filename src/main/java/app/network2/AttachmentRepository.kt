package app.network2

import androidx.lifecycle.LiveData
import com.lornenix.maxnote.domain.Attachment

/**
 * Attachment records stored in the database; the files themselves are not touched.
 */
interface AttachmentRepository {
    fun attachmentFlow(): LiveData<List<Attachment>>

    /**
     * Inserts or replaces by id.
     */
    suspend fun insertAttachments(attachments: List<Attachment>)

    /**
     * Completes with the row ids, unlike insertAttachments, which completes with Unit.
     */
    suspend fun insertAttachmentIds(attachments: List<Attachment>): List<Long>

    suspend fun deleteAttachments(attachments: List<Attachment>)

    suspend fun getAttachments(): List<Attachment>
}
