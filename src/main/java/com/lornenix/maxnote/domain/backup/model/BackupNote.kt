package com.lornenix.maxnote.domain.backup.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
