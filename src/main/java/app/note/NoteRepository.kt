/*
 * Serves notes from the database's note DAO as domain Note objects. It offers one-off suspend
 * queries and a Flow of lists that converts each emission from the DAO.
 */
package app.note

import app.data.entity.NoteWithAttachmentsDto
import app.util2.toDomainNote
import app.util2.toNoteList
import com.lornenix.maxnote.database.MaxNoteDatabase
import com.lornenix.maxnote.domain.Note
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NoteRepository(val database: MaxNoteDatabase) {

    /**
     * Built once per repository; each collect of it collects the observeNotes flow anew, so
     * conversion runs separately for every collector.
     */
    val noteListFlow = NoteListFlow(database.noteDao().observeNotes())


    suspend fun getNote(noteId: Long): Note? {
        return database.noteDao().getNoteWithRelations(noteId)
            ?.toDomainNote()
    }


    suspend fun getAllNotes(): List<Note> {
        return database.noteDao().queryNotes()
            .toNoteList()
    }


    class NoteListFlow(private val source: Flow<List<NoteWithAttachmentsDto>>) : Flow<List<Note>> {
        override suspend fun collect(collector: FlowCollector<List<Note>>) {
            source.collect(NoteListCollector(collector))
        }

        /**
         * Sits between the DAO flow and the caller's collector, turning each emitted DTO list into
         * a note list before passing it on.
         */
        private class NoteListCollector(private val downstream: FlowCollector<List<Note>>) :
            FlowCollector<List<NoteWithAttachmentsDto>> {
            override suspend fun emit(value: List<NoteWithAttachmentsDto>) {
                downstream.emit(value.toNoteList())
            }
        }
    }


}
