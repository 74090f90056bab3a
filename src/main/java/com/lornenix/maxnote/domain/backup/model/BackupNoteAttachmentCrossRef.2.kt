package com.lornenix.maxnote.domain.backup.model

import com.lornenix.maxnote.domain.NoteAttachmentCrossRef

/**
 * Copies both ids unchanged, without checking them.
 */
fun BackupNoteAttachmentCrossRef.toDomainModel(): NoteAttachmentCrossRef {
    return NoteAttachmentCrossRef(
        noteId = noteId,
        attachmentId = attachmentId
    )
}

fun List<BackupNoteAttachmentCrossRef>.toDomainModel(): List<NoteAttachmentCrossRef> {
    return map { it.toDomainModel() }
}
