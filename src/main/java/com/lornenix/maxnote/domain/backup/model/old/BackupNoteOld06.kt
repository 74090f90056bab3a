/*
 * One note in an older backup format, mapped to fixed JSON keys for the generated adapter.
 */
package com.lornenix.maxnote.domain.backup.model.old

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * orderData alone has a default, "{}", applied when a backup lacks that key; every other non-null
 * field must be present.
 */
@Keep
@JsonClass(generateAdapter = true)
data class BackupNoteOld06(
    @Json(name = "id") val id: Long,
    @Json(name = "timeCreated") val timeCreated: Long,
    @Json(name = "timeUpdated") val timeUpdated: Long,
    @Json(name = "isFavourite") val isFavourite: Boolean,
    @Json(name = "noteOptions") val noteOptions: String,
    @Json(name = "orderData") val orderData: String = "{}",
    @Json(name = "categoryId") val categoryId: Long?,
    @Json(name = "noteStatus") val noteStatus: String,
    @Json(name = "noteType") val noteType: String,
    @Json(name = "title") val title: String,
    @Json(name = "content") val content: String
)
