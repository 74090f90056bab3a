/*
 * Inserts one note after normalizing its title, running the note-row insert and the attachment
 * replacement concurrently and waiting for both.
 */
package app.note

import com.lornenix.maxnote.domain.Note
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun NoteService.insert(note: Note): Long = coroutineScope {
    val noteToInsert = note.withNormalizedTitle()
    val noteInsertJob = async {
        repo.database.noteDao().insertNote(noteToInsert.toEntity())
    }
    val attachInsertJob = async {
        attachmentService.replaceAttachments(noteToInsert.attachments, noteToInsert.id)
    }

    awaitAll(noteInsertJob, attachInsertJob)

    // Returns the note's own id, not any value the DAO insert produces.
    return@coroutineScope noteToInsert.id
}
