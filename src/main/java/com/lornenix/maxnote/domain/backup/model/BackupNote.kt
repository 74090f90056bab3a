package com.lornenix.maxnote.domain.backup.model

import androidx.annotation.Keep
import com.lornenix.maxnote.domain.ChecklistItem
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteOptions
import com.lornenix.maxnote.domain.NoteStatus
import com.lornenix.maxnote.domain.NoteType
import com.lornenix.maxnote.domain.OrderData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * When orderData and categoryIds are missing from the backup they fall back to an empty object and
 * an empty list; every other field is required.
 */
@Keep
@JsonClass(generateAdapter = true)
data class BackupNote(
    @Json(name = "id") val id: Long,
    @Json(name = "timeCreated") val timeCreated: Long,
    @Json(name = "timeUpdated") val timeUpdated: Long,
    @Json(name = "isFavourite") val isFavourite: Boolean,
    @Json(name = "noteOptions") val noteOptions: String,
    @Json(name = "orderData") val orderData: String = "{}",
    @Json(name = "categoryIds") val categoryIds: String = "[]",
    @Json(name = "noteStatus") val noteStatus: String,
    @Json(name = "noteType") val noteType: String,
    @Json(name = "title") val title: String,
    @Json(name = "content") val content: String,
)

fun BackupNote.toDomainModel(): Note {
    val noteType = NoteType.values().firstOrNull { it.name == this.noteType } ?: NoteType.TEXT_NOTE
    /**
     * Text notes keep content as plain text. For checklist notes the content is a JSON array
     * instead, so "[]" gives an empty mutable item list. A type matching neither leaves both null.
     */
    val textContent = if (noteType == NoteType.TEXT_NOTE) content else null
    val checklistContent = if (noteType == NoteType.CHECKLIST_NOTE) {
        Moshi.Builder().build()
            .adapter<List<ChecklistItem>>(
                Types.newParameterizedType(MutableList::class.java, ChecklistItem::class.java)
            )
            .fromJson(content)
            ?.toMutableList()
            ?: throw java.lang.IllegalStateException("Moshi can't parse: '$content'")
    } else {
        null
    }
    /**
     * Option names go into a HashSet, which drops duplicates, and Long::class.javaObjectType is
     * used because generic list elements are boxed.
     */
    return Note(
        id = id,
        timeCreated = timeCreated,
        timeUpdated = timeUpdated,
        isFavourite = isFavourite,
        noteOptions = Moshi.Builder().build()
            .adapter<List<NoteOptions>>(
                Types.newParameterizedType(MutableList::class.java, NoteOptions::class.java)
            )
            .fromJson(noteOptions)
            ?.toHashSet()
            ?: throw java.lang.IllegalStateException("Moshi can't parse: '$noteOptions'"),
        orderData = Moshi.Builder().build()
            .adapter(OrderData::class.java)
            .fromJson(orderData)
            ?: throw java.lang.IllegalStateException("Moshi can't parse: '$orderData'"),
        categoryIds = Moshi.Builder().build()
            .adapter<List<Long>>(
                Types.newParameterizedType(MutableList::class.java, Long::class.javaObjectType)
            )
            .fromJson(categoryIds)
            ?: throw java.lang.IllegalStateException("Moshi can't parse: '$categoryIds'"),
        noteStatus = NoteStatus.values().firstOrNull { it.name == noteStatus } ?: NoteStatus.NORMAL,
        noteType = noteType,
        title = title,
        _text = textContent,
        _items = checklistContent
    )
}

/**
 * Stops at the first note whose conversion throws, so one bad note fails the whole list.
 */
fun List<BackupNote>.toDomainModel(): List<Note> {
    return map { it.toDomainModel() }
}
