/*
 * Builds the backup record for a note and stores its type-dependent content in one data field. A
 * note that is neither a text note nor a checklist throws NoteTypeException, which also aborts
 * mapping a whole list.
 */
package com.lornenix.maxnote.domain.backup.converters

import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.backup.model.BackupNote
import com.lornenix.maxnote.util.NoteTypeException

import app.json.toJson

fun Note.asBackupModel(): BackupNote {

    // Text notes keep their HTML, checklist notes store their items serialized
    val dataField = when {
        isTextNote() -> getHtmlText()
        isChecklistNote() -> checklistItems.toJson()
        else -> throw NoteTypeException(noteType)
    }

    // These arguments are positional, so they must follow the order of the BackupNote constructor.
    return BackupNote(
        id,
        timeCreated,
        timeUpdated,
        isFavourite,
        noteOptions.toJson(),
        orderData.toJson(),
        categoryIds.toJson(),
        noteStatus.toString(),
        noteType.toString(),
        title,
        dataField
    )
}

fun List<Note>.asBackupModel() = map { it.asBackupModel() }
