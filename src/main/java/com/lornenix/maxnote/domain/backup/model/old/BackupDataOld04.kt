/*
 * Describes the top-level backup payload: categories, notes in the BackupNoteOld06 shape,
 * attachments, note-attachment links and settings in the BackupSettingsOld04 shape, with JSON key
 * names pinned by @Json.
 */
package com.lornenix.maxnote.domain.backup.model.old

import androidx.annotation.Keep
import com.lornenix.maxnote.domain.backup.model.BackupAttachment
import com.lornenix.maxnote.domain.backup.model.BackupCategory
import com.lornenix.maxnote.domain.backup.model.BackupNoteAttachmentCrossRef
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BackupDataOld04(
    @Json(name = "categories") val categories: List<BackupCategory>,
    @Json(name = "notes") val notes: List<BackupNoteOld06>,
    @Json(name = "attachments") val attachments: List<BackupAttachment> = emptyList(),
    @Json(name = "noteAttachmentCrossRefs") val noteAttachmentCrossRefs: List<BackupNoteAttachmentCrossRef> = emptyList(),
    @Json(name = "settings") val settings: BackupSettingsOld04
)
