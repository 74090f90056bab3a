package com.lornenix.maxnote.domain.backup.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BackupNoteAttachmentCrossRef(
    @Json(name = "noteId") val noteId: Long,
    @Json(name = "attachmentId") val attachmentId: Long
)
