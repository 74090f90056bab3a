/*
 * Groups categories, notes, attachments, their cross-references and settings into one JSON object
 * for Moshi.
 */
package com.lornenix.maxnote.domain.backup.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No field has a default, so every one of the five must be present in the JSON.
 */
@Keep
@JsonClass(generateAdapter = true)
data class BackupData(
    @Json(name = "categories")
    val categories: List<BackupCategory>,
    @Json(name = "notes")
    val notes: List<BackupNote>,
    @Json(name = "attachments")
    val attachments: List<BackupAttachment>,
    @Json(name = "noteAttachmentCrossRefs")
    val noteAttachmentCrossRefs: List<BackupNoteAttachmentCrossRef>,
    @Json(name = "settings")
    val settings: BackupSettings
)
