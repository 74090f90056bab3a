/*
 * Turns a stored note row and its attachment rows into the domain Note by decoding the row's JSON
 * columns with Moshi, and toNoteList applies the same mapping to each row of a list. The note type
 * is resolved first because it decides how content is read. Checklist content is decoded into
 * items, text content is passed through unchanged, and a type that is neither leaves both null.
 */
package app.util2

import app.data.entity.NoteWithAttachmentsDto
import app.data.entity.toAttachments
import com.lornenix.maxnote.domain.ChecklistItem
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteOptions
import com.lornenix.maxnote.domain.NoteStatus
import com.lornenix.maxnote.domain.NoteType
import com.lornenix.maxnote.domain.OrderData
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Parses the note row's JSON columns. For a checklist, content holds the items as a JSON array;
 * for a text note, the HTML text. An unknown noteType reads as TEXT_NOTE, an unknown noteStatus as
 * NORMAL, and JSON that parses to null throws IllegalStateException.
 */
fun NoteWithAttachmentsDto.toDomainNote(): Note {
    val moshi = Moshi.Builder().build()
    // Matches the exact enum name, case included: "CHECKLIST_NOTE" picks the checklist branch,
    // while "checklist_note" falls back to TEXT_NOTE.
    val noteType = NoteType.values().firstOrNull { it.name == note.noteType } ?: NoteType.TEXT_NOTE
    val items = if (noteType == NoteType.CHECKLIST_NOTE) {
        // The items are copied into a mutable list; malformed JSON makes Moshi throw before the
        // null check is reached.
        moshi.adapter<List<ChecklistItem>>(Types.newParameterizedType(List::class.java, ChecklistItem::class.java))
            .fromJson(note.content)
            ?.toMutableList()
            ?: throw IllegalStateException("Moshi can't parse: '${note.content}'")
    } else {
        null
    }
    // noteOptions become a HashSet, so an option stored twice in the array collapses to one entry;
    // categoryIds are read with the boxed Long type because a list's element type must be an
    // object type.
    return Note(
        id = note.id,
        timeCreated = note.timeCreated,
        timeUpdated = note.timeUpdated,
        isFavourite = note.isFavourite,
        noteOptions = moshi.adapter<List<NoteOptions>>(Types.newParameterizedType(List::class.java, NoteOptions::class.java))
            .fromJson(note.noteOptions)
            ?.toHashSet()
            ?: throw IllegalStateException("Moshi can't parse: '${note.noteOptions}'"),
        orderData = moshi.adapter(OrderData::class.java).fromJson(note.orderData)
            ?: throw IllegalStateException("Moshi can't parse: '${note.orderData}'"),
        categoryIds = moshi.adapter<List<Long>>(Types.newParameterizedType(List::class.java, Long::class.javaObjectType))
            .fromJson(note.categoryIds)
            ?: throw IllegalStateException("Moshi can't parse: '${note.categoryIds}'"),
        noteStatus = NoteStatus.values().firstOrNull { it.name == note.noteStatus } ?: NoteStatus.NORMAL,
        noteType = noteType,
        title = note.title,
        _text = if (noteType == NoteType.TEXT_NOTE) note.content else null,
        _items = items,
        attachments = attachments.toAttachments().toMutableList(),
    )
}

/**
 * Keeps the list order; a single row that fails to parse makes the whole call throw.
 */
fun List<NoteWithAttachmentsDto>.toNoteList(): List<Note> = map { it.toDomainNote() }
