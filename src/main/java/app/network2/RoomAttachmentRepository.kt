/*
 * Converts between domain attachments and the attachment DAO's entities in both directions, each
 * method converting its list and making one DAO call.
 */
package app.network2

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.data.entity.toAttachmentEntities
import app.data.entity.toAttachments
import com.lornenix.maxnote.database.MaxNoteDatabase
import com.lornenix.maxnote.domain.Attachment

/**
 * AttachmentRepository on the database's attachment DAO.
 */
class RoomAttachmentRepository(
	val database: MaxNoteDatabase
) : AttachmentRepository {

	/**
	 * Built once per repository, so every caller of attachmentFlow shares this LiveData; each list
	 * the DAO's LiveData emits is converted to domain attachments.
	 */
	private val attachmentsLiveData =
		database.attachmentDao().getInvalidationTracker()
			.map { it.toAttachments() }

	override fun attachmentFlow(): LiveData<List<Attachment>> = attachmentsLiveData

	/**
	 * Runs the same DAO insert as insertAttachmentIds and discards the returned ids.
	 */
	override suspend fun insertAttachments(attachments: List<Attachment>) {
		database.attachmentDao().insertAttachments(attachments.toAttachmentEntities())
	}

	override suspend fun insertAttachmentIds(attachments: List<Attachment>): List<Long> =
		database.attachmentDao().insertAttachments(attachments.toAttachmentEntities())

	override suspend fun deleteAttachments(attachments: List<Attachment>) =
		database.attachmentDao().deleteAttachments(attachments.toAttachmentEntities())

	override suspend fun getAttachments(): List<Attachment> =
		database.attachmentDao().queryAttachments().toAttachments()
}
