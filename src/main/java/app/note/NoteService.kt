/*
 * NoteService keeps an in-memory copy of the repository's note list and writes note changes back
 * to the database. On construction, a background collector copies each list the repository emits
 * into notes and then refreshes widgets. Writes normalize titles first, then run attachment,
 * cross-reference and note-row work concurrently. Deletes record note ids in DeletedIdsPrefs
 * before removing anything.
 */
package app.note

import app.core.AttachmentDao
import app.core.NoteAttachmentCrossRefDao
import app.core.ShareHelper
import app.database2.DeletedIdsPrefs
import app.flow.FlowPropertyDelegate
import app.text.normalizeTitle
import com.lornenix.maxnote.domain.Note
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class NoteService(
    val repo: NoteRepository,
    private val deletedIdsPrefs: DeletedIdsPrefs,
    internal val attachmentService: AttachmentDao,
    private val noteAttachmentCrossRefService: NoteAttachmentCrossRefDao,
    private val externalCommunicationService: ShareHelper
) {

    val notesFlow = MutableStateFlow(emptyList<Note>())

    var notes: List<Note> by FlowPropertyDelegate(notesFlow)

    init {
        // The scope is created inline and not stored, so nothing in this class cancels the
        // collector.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            repo.noteListFlow.collect {
                notes = it
                externalCommunicationService.updateWidgets()
            }
        }
    }

    /**
     * The attachment write and the row write both use the same normalized copy. If either fails,
     * awaitAll rethrows and coroutineScope cancels the other.
     */
    suspend fun update(note: Note, updateTimestamp: Boolean) {
        coroutineScope {
            val noteToUpdate = note.copyForUpdate(updateTimestamp)
            listOf(
                async { attachmentService.replaceAttachments(noteToUpdate.attachments, noteToUpdate.id) },
                async { repo.database.noteDao().update(noteToUpdate.toEntity()) }
            ).awaitAll()
        }
    }

    suspend fun getAllNotes(): List<Note> = repo.getAllNotes()

    // Saves the notes without touching their update time
    suspend fun saveAll(list: List<Note>) {
        coroutineScope {
            // Every note is updated concurrently, so 10 notes start 10 update calls at once.
            list.map { note -> async { update(note, false) } }.awaitAll()
        }
    }

    suspend fun delete(note: Note) {
        coroutineScope {
            // The ids are recorded before the database work starts, so they stay recorded even if
            // a later delete fails.
            deletedIdsPrefs.addDeletedNoteIds(listOf(note.id))
            listOf(
                async { noteAttachmentCrossRefService.deleteByNoteId(note.id) },
                async { repo.database.noteDao().delete(note.toEntity()) },
            ).awaitAll()
        }
    }

    suspend fun delete(list: List<Note>) {
        coroutineScope {
            deletedIdsPrefs.addDeletedNoteIds(list.map { it.id })
            // Three notes give one batch row delete plus three cross-reference deletes, all
            // awaited together.
            val crossRefDeletes = list.map { note ->
                async { noteAttachmentCrossRefService.deleteByNoteId(note.id) }
            }
            listOf(
                async { repo.database.noteDao().deleteAll(list.toEntities()) },
            ).plus(crossRefDeletes).awaitAll()
        }
    }

    /**
     * With updateTimestamp false, the existing timeUpdated is kept, and only the title is
     * normalized.
     */
    internal fun Note.copyForUpdate(
        updateTimestamp: Boolean
    ) = copy(
        timeUpdated = if (updateTimestamp) System.currentTimeMillis() else timeUpdated,
        title = title.normalizeTitle(),
    )

    internal fun Note.withNormalizedTitle() = copy(title = title.normalizeTitle())
}
