package app.backup

import com.lornenix.maxnote.domain.backup.model.BackupNote
import com.lornenix.maxnote.domain.backup.model.old.BackupNoteOld06

/**
 * Reads notes of the older backup schemes (up to VERSION_06), which kept one category id per
 * note, as current backup notes with a category id list.
 */
class BackupDataDeserializer {

    fun toBackupNote(note: BackupNoteOld06): BackupNote = BackupNote(
        id = note.id,
        timeCreated = note.timeCreated,
        timeUpdated = note.timeUpdated,
        isFavourite = note.isFavourite,
        noteOptions = note.noteOptions,
        orderData = note.orderData,
        categoryIds = note.categoryId?.let { "[$it]" } ?: "[]",
        noteStatus = note.noteStatus,
        noteType = note.noteType,
        title = note.title,
        content = note.content,
    )
}
