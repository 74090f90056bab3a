/*
 * Turns backup attachments back into domain attachments, the reverse of the backup converter: size
 * goes back to sizeBytes and the MIME string is parsed with MimeType.of.
 */
@file:JvmName("BackupAttachmentKt")

package com.lornenix.maxnote.domain.backup.model

import com.lornenix.maxnote.domain.Attachment
import com.lornenix.maxnote.domain.MimeType

fun BackupAttachment.toDomainModel(): Attachment =
    Attachment(
        id = id,
        timeCreated = timeCreated,
        name = name,
        sizeBytes = size,
        mimeType = MimeType.of(mimeType),
        relativeFilePath = relativeFilePath,
        durationMs = durationMs
    )

fun List<BackupAttachment>.toDomainModel() = map { it.toDomainModel() }
