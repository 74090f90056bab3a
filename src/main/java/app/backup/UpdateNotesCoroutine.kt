/*
 * Merges remote notes into local storage. Remote notes with an unknown id are inserted. Known ones
 * are saved only when strictly newer, with both writes running concurrently.
 */
package app.backup

import app.note.insert
import com.lornenix.maxnote.domain.Note
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/** Updates local notes with newer remote versions and inserts new remote notes. */
internal suspend fun CoroutineScope.updateNotes(svc: BackupService, toBeUpdated: List<Note>) {
    val ns = svc.noteService
    val allLocal = ns.getAllNotes()
    val onlyExistingLocal = toBeUpdated.filter { remote ->
        allLocal.any { it.id == remote.id }
    }
    // Removes every matched note, so the ones left have ids absent locally.
    val toBeAdded = toBeUpdated - onlyExistingLocal.toSet()
    val toBeUpdated2 = onlyExistingLocal.filter { remote ->
        val local = allLocal.first { it.id == remote.id }
        // Equal timestamps are skipped, so only strictly newer remote notes overwrite local ones.
        local.timeUpdated < remote.timeUpdated
    }
    // Waits for both writes; a failure in either is rethrown here.
    awaitAll(
        async { ns.saveAll(toBeUpdated2) },
        async { ns.insert(toBeAdded) }
    )
}
