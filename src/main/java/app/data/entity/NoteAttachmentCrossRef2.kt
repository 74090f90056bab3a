package app.data.entity

/**
 * One row of note_attachment_cross_ref: the note with noteId holds the attachment with
 * attachmentId.
 */
data class NoteAttachmentCrossRef2(
    val noteId: Long,
    val attachmentId: Long
)
