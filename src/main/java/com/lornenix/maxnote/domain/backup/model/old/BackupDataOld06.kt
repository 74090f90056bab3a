/*
 * Describes a backup payload whose five fields are all required, with no defaults. Notes keep the
 * BackupNoteOld06 shape, but settings use the current BackupSettings type instead of the 04
 * settings type.
 */
package com.lornenix.maxnote.domain.backup.model.old

import androidx.annotation.Keep
import com.lornenix.maxnote.domain.backup.model.BackupAttachment
import com.lornenix.maxnote.domain.backup.model.BackupCategory
import com.lornenix.maxnote.domain.backup.model.BackupNoteAttachmentCrossRef
import com.lornenix.maxnote.domain.backup.model.BackupSettings
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BackupDataOld06(
    @Json(name = "categories") val categories: List<BackupCategory>,
    @Json(name = "notes") val notes: List<BackupNoteOld06>,
    @Json(name = "attachments") val attachments: List<BackupAttachment>,
    @Json(name = "noteAttachmentCrossRefs") val noteAttachmentCrossRefs: List<BackupNoteAttachmentCrossRef>,
    @Json(name = "settings") val settings: BackupSettings,
)
