/*
 * Turns a domain note into its database row: plain fields are copied, enums are stored by name and
 * the structured fields become JSON strings through Moshi.
 */
package app.note

import app.data.entity.NoteEntity
import com.lornenix.maxnote.domain.ChecklistItem
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteOptions
import com.lornenix.maxnote.domain.NoteType
import com.lornenix.maxnote.domain.OrderData
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The note row; attachments are stored apart, through the cross-ref table. Reverse of
 * app.util2.toDomainNote.
 */
fun Note.toEntity(): NoteEntity {
    // A fresh Moshi is built on each call, so mapping a list of N notes builds N of them.
    val moshi = Moshi.Builder().build()
    return NoteEntity(
        id = id,
        timeCreated = timeCreated,
        timeUpdated = timeUpdated,
        isFavourite = isFavourite,
        noteOptions = moshi.adapter<List<NoteOptions>>(Types.newParameterizedType(List::class.java, NoteOptions::class.java))
            .toJson(noteOptions.toList()),
        orderData = moshi.adapter(OrderData::class.java).toJson(orderData),
        categoryIds = moshi.adapter<List<Long>>(Types.newParameterizedType(List::class.java, Long::class.javaObjectType))
            .toJson(categoryIds),
        noteStatus = noteStatus.name,
        noteType = noteType.name,
        title = title,
        content = when (noteType) {
            // The when has no else, so a new NoteType constant will not compile until it gets a
            // branch here; text notes store HTML, checklists a JSON array of their items.
            NoteType.TEXT_NOTE -> getHtmlText()
            NoteType.CHECKLIST_NOTE -> moshi.adapter<List<ChecklistItem>>(Types.newParameterizedType(List::class.java, ChecklistItem::class.java))
                .toJson(checklistItems)
        }
    )
}

fun List<Note>.toEntities(): List<NoteEntity> = map { it.toEntity() }
