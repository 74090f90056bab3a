/*
 * Backup form of an attachment, handled by Moshi's generated adapter under the given JSON names;
 * no field has a default, so every key is required, and @Keep stops code shrinking from removing
 * the class.
 */
package com.lornenix.maxnote.domain.backup.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BackupAttachment(
    @Json(name = "id") val id: Long,
    @Json(name = "timeCreated") val timeCreated: Long,
    @Json(name = "name") val name: String,
    @Json(name = "size") val size: Long,
    @Json(name = "mimeType") val mimeType: String,
    @Json(name = "relativeFilePath") val relativeFilePath: String,
    @Json(name = "durationMs") val durationMs: Long
)
