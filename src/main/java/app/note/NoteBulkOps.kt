/*
 * Applies bulk changes through NoteService: it strips a category from the notes that carry it, and
 * it inserts copies of notes with new ids and timestamps.
 */
package app.note

import app.notes.util.DialogUtils
import com.lornenix.maxnote.domain.Note

class NoteBulkOps(private val noteService: NoteService) {

    // Drops the category from every note that has it and saves only those notes.
    suspend fun removeCategoryFromNotes(categoryIdToRemove: Long) {
        val filtered = buildList {
            for (n in noteService.getAllNotes()) {
                if (n.categoryIds.contains(categoryIdToRemove)) {
                    add(n.copy(categoryIds = n.categoryIds - categoryIdToRemove))
                }
            }
        }
        // saveAll is still called when no note matched, with an empty list.
        noteService.saveAll(filtered)
    }

    suspend fun insertCopiedNotes(notes: List<Note>) {
        // The time is read once and passed twice to every copy, so all copies in one batch share
        // it.
        val currentDate = System.currentTimeMillis()

        // Each copy gets a new id from DialogUtils.randomUuidLong instead of the source note's id.
        val processedNotes = notes.map { note ->
            note.fullCopy(DialogUtils.randomUuidLong(), currentDate, currentDate)
        }

        noteService.insert(processedNotes)
    }
}
