/*
 * Flat note record in which options, order data and category ids are JSON strings, and status and
 * type are plain strings.
 */
package app.data.entity

import app.notes.util.DialogUtils.randomUuidLong

/**
 * Unless given, timeUpdated equals timeCreated.
 */
data class NoteEntity @JvmOverloads constructor(
    val id: Long = randomUuidLong(),
    val timeCreated: Long = System.currentTimeMillis(),
    val timeUpdated: Long = timeCreated,
    val isFavourite: Boolean = false,
    val noteOptions: String = "[]",
    val orderData: String = "{}",
    val categoryIds: String = "[]",
    val noteStatus: String = "NORMAL",
    val noteType: String = "TEXT_NOTE",
    val title: String = "",
    val content: String = ""
)
