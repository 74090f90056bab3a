/*
 * Implements NoteAttachmentCrossRefRepository on the cross-ref DAO. It translates between the
 * domain NoteAttachmentCrossRef and the database NoteAttachmentCrossRef2 by copying noteId and
 * attachmentId. Reads map each returned row into the domain type, and list writes map the other
 * way before calling the DAO. Observation uses a single LiveData built at construction with the
 * lifecycle map extension.
 */
package app.network2

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.data.entity.NoteAttachmentCrossRef2
import com.lornenix.maxnote.database.MaxNoteDatabase
import com.lornenix.maxnote.domain.NoteAttachmentCrossRef

class NoteAttachmentRepository(
	val database: MaxNoteDatabase
) : NoteAttachmentCrossRefRepository {

	/**
	 * Mapped once, so every observer of observeCrossRefs shares this one derived LiveData.
	 */
	private val attachmentsLiveData =
		database.noteAttachmentCrossRefDao().getInvalidationTracker()
			.map { list -> list.map { NoteAttachmentCrossRef(it.noteId, it.attachmentId) } }

	override suspend fun getCrossRefsForNote(noteId: Long) =
		database.noteAttachmentCrossRefDao().getCrossRefsForNote(noteId)
			.map { NoteAttachmentCrossRef(it.noteId, it.attachmentId) }

	override suspend fun deleteCrossRef(id: Long) =
		database.noteAttachmentCrossRefDao().deleteAttachmentById(id)

	override suspend fun deleteCrossRefsForNote(noteId: Long) =
		database.noteAttachmentCrossRefDao().deleteAttachmentsByNoteId(noteId)

	override suspend fun updateCrossRefs(list: List<NoteAttachmentCrossRef>) =
		database.noteAttachmentCrossRefDao().deleteOldCrossRefs(list.map { NoteAttachmentCrossRef2(it.noteId, it.attachmentId) })

	/**
	 * The block body makes this return Unit whatever the DAO call returns.
	 */
	override suspend fun insertCrossRefs(list: List<NoteAttachmentCrossRef>) {
		database.noteAttachmentCrossRefDao().insertAttachments(list.map { NoteAttachmentCrossRef2(it.noteId, it.attachmentId) })
	}

	override suspend fun getCrossRefs(): List<NoteAttachmentCrossRef> =
		database.noteAttachmentCrossRefDao().queryAttachments().map { NoteAttachmentCrossRef(it.noteId, it.attachmentId) }

	override fun observeCrossRefs(): LiveData<List<NoteAttachmentCrossRef>> = attachmentsLiveData

}
