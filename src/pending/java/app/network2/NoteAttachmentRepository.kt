package app.network2

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.data.entity.CrossRefMapper
import com.lornenix.maxnote.database.MaxNoteDatabase
import com.lornenix.maxnote.domain.NoteAttachmentCrossRef

class NoteAttachmentRepository(
	val database: MaxNoteDatabase
) : NoteAttachmentCrossRefRepository {

	/**
	 * Created once at construction and shared by every observeCrossRefs caller; each emitted value
	 * is mapped to domain cross-refs.
	 */
	private val attachmentsLiveData =
		database.reminderDao().getInvalidationTracker()
			.map(CrossRefMapper::toDomainModel)

	override suspend fun getCrossRefsForNote(noteId: Long) =
		database.reminderDao().queryAttachmentsByNoteId(noteId)
			.let(CrossRefMapper::toDomainModel)

	override suspend fun deleteCrossRef(id: Long) =
		database.reminderDao().deleteAttachmentById(id)

	override suspend fun deleteCrossRefsForNote(noteId: Long) =
		database.reminderDao().deleteAttachmentsByNoteId(noteId)

	override suspend fun updateCrossRefs(list: ArrayList<NoteAttachmentCrossRef>) =
		database.reminderDao().updateAttachments(list.let(CrossRefMapper::toCrossRefEntities))

	/**
	 * Block body, so this returns Unit whatever the DAO insert returns.
	 */
	override suspend fun insertCrossRefs(list: List<NoteAttachmentCrossRef>) {
		database.reminderDao().insertAttachments(CrossRefMapper.toCrossRefEntities(list))
	}

	override suspend fun crossRefFlow(): List<NoteAttachmentCrossRef> =
		database.reminderDao().queryAttachments().let(CrossRefMapper::toDomainModel)

	override fun observeCrossRefs(): LiveData<List<NoteAttachmentCrossRef>> = attachmentsLiveData

}
