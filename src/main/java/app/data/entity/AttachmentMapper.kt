/*
 * Converts attachment lists between the domain model and the flat entity record in both
 * directions, element by element with order kept.
 */
package app.data.entity

import com.lornenix.maxnote.domain.Attachment
import com.lornenix.maxnote.domain.MimeType

/**
 * The mime type is stored as its mimeValue string, and the relative file path goes into the
 * uriString field.
 */
fun List<Attachment>.toAttachmentEntities(): List<AttachmentEntity> {
    return this.map { attachment ->
        AttachmentEntity(
            id = attachment.id,
            timeCreated = attachment.timeCreated,
            name = attachment.name,
            size = attachment.sizeBytes,
            mimeType = attachment.mimeType.mimeValue,
            uriString = attachment.relativeFilePath,
            durationMs = attachment.durationMs
        )
    }
}

/**
 * MimeType.of rebuilds the type from the stored string.
 */
fun List<AttachmentEntity>.toAttachments(): List<Attachment> {
    return this.map { attachmentEntity ->
        Attachment(
            id = attachmentEntity.id,
            timeCreated = attachmentEntity.timeCreated,
            name = attachmentEntity.name,
            sizeBytes = attachmentEntity.size,
            mimeType = MimeType.of(attachmentEntity.mimeType),
            relativeFilePath = attachmentEntity.uriString,
            durationMs = attachmentEntity.durationMs
        )
    }
}
