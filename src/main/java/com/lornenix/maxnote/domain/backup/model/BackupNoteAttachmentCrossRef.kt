/*
 * Maps a backup link between a note and an attachment to the domain cross-reference, copying each
 * field as it is.
 */
package com.lornenix.maxnote.domain.backup.model

import androidx.annotation.Keep
import com.lornenix.maxnote.domain.NoteAttachmentCrossRef
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BackupNoteAttachmentCrossRef(
    @Json(name = "noteId") val noteId: Long,
    @Json(name = "attachmentId") val attachmentId: Long
)

fun BackupNoteAttachmentCrossRef.toDomainModel(): NoteAttachmentCrossRef {
    return NoteAttachmentCrossRef(
        noteId = noteId,
        attachmentId = attachmentId
    )
}

/**
 * Keeps the list's order and size, converting each entry on its own.
 */
fun List<BackupNoteAttachmentCrossRef>.toDomainModel(): List<NoteAttachmentCrossRef> {
    return map { it.toDomainModel() }
}
