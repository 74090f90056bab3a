/*
 * Updates a list of notes with one DAO call while parallel jobs replace each note's attachments.
 */
package app.note

import com.lornenix.maxnote.domain.Note
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun NoteService.update(notes: List<Note>, updateDate: Boolean) = coroutineScope {
    // Each note is passed through copyForUpdate with the updateDate flag before anything is
    // written.
    val notesToUpdate = notes.map { it.copyForUpdate(updateDate) }
    val attachmentsUpdateJob: List<Deferred<Unit>> = notesToUpdate.map { note ->
        async {
            attachmentService.replaceAttachments(note.attachments, note.id)
        }
    }
    val notesUpdateJob = async {
        repo.database.noteDao().updateNotes(notesToUpdate.toEntities())
    }

    // All jobs are awaited together, and if any one fails, awaitAll throws and the scope cancels
    // the rest.
    listOf(notesUpdateJob).plus(attachmentsUpdateJob).awaitAll()
}
