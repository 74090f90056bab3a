/*
 * Inserts a list of notes after normalizing their titles, writing all rows in one DAO call while a
 * separate concurrent job replaces each note's attachments.
 */
package app.note

import com.lornenix.maxnote.domain.Note
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun NoteService.insert(notes: List<Note>): List<Long> = coroutineScope {
    val notesNormalized = notes.map { netNote ->
        netNote.withNormalizedTitle()
    }
    val noteInsertJob = async {
        repo.database.noteDao().insertNotes(notesNormalized.toEntities())
    }

    notesNormalized.map { note ->
            async {
                attachmentService.replaceAttachments(note.attachments, note.id)
            }
        }.awaitAll()
    // The result is whatever the batch DAO insert returns, read only after every attachment job
    // has finished.
    return@coroutineScope noteInsertJob.await()
}
