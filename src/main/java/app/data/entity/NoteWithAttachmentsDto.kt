/*
 * Pairs one note entity with its list of attachment entities.
 */
package app.data.entity

data class NoteWithAttachmentsDto(
    val note: NoteEntity,
    val attachments: List<AttachmentEntity>
)
