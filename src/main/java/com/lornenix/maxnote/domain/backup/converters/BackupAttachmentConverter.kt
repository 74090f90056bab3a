/*
 * Copies a domain attachment into its backup form field by field, renaming sizeBytes to size and
 * storing the MIME type's string value; the list form maps each element.
 */
package com.lornenix.maxnote.domain.backup.converters

import com.lornenix.maxnote.domain.Attachment
import com.lornenix.maxnote.domain.backup.model.BackupAttachment

fun Attachment.asBackupModel(): BackupAttachment =
    BackupAttachment(
        id = id,
        timeCreated = timeCreated,
        name = name,
        size = sizeBytes,
        mimeType = mimeType.mimeValue,
        relativeFilePath = relativeFilePath,
        durationMs = durationMs
    )

fun List<Attachment>.asBackupModel() = map { it.asBackupModel() }
