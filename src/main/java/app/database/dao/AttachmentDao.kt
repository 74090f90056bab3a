package app.database.dao

import androidx.lifecycle.LiveData
import app.data.entity.AttachmentEntity

/**
 * Inserts replace a row with the same attachment_id; deletes match rows by attachment_id.
 */
interface AttachmentDao {

    fun getInvalidationTracker(): LiveData<List<AttachmentEntity>>

    suspend fun queryAttachments(): List<AttachmentEntity>

    suspend fun insertAttachments(attachments: List<AttachmentEntity>): List<Long>

    suspend fun deleteAttachments(attachments: List<AttachmentEntity>)
}
