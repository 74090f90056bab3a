package app.database.dao

import app.data.entity.NoteEntity
import app.data.entity.NoteWithAttachmentsDto
import kotlinx.coroutines.flow.Flow

/**
 * Notes with their attachments, joined through note_attachment_cross_ref. Flows emit again after
 * every write to one of the three tables.
 */
interface NoteDao {

    fun observeNotes(): Flow<List<NoteWithAttachmentsDto>>

    /**
     * Emits null while no note has this id.
     */
    fun observeNote(noteId: Long): Flow<NoteWithAttachmentsDto?>

    suspend fun queryNotes(): List<NoteWithAttachmentsDto>

    suspend fun getNoteWithRelations(noteId: Long): NoteWithAttachmentsDto?

    suspend fun insertNote(note: NoteEntity): Long

    suspend fun insertNotes(notes: List<NoteEntity>): List<Long>

    suspend fun update(note: NoteEntity)

    suspend fun updateNotes(notes: List<NoteEntity>)

    suspend fun delete(note: NoteEntity)

    suspend fun deleteAll(notes: List<NoteEntity>)
}
