/*
 * Copies a note–attachment link into its backup form, passing the note id and the attachment id by
 * position; the list form maps each link.
 */
package com.lornenix.maxnote.domain.backup.converters

import com.lornenix.maxnote.domain.NoteAttachmentCrossRef
import com.lornenix.maxnote.domain.backup.model.BackupNoteAttachmentCrossRef

fun NoteAttachmentCrossRef.asBackupModel(): BackupNoteAttachmentCrossRef =
    BackupNoteAttachmentCrossRef(
        noteId,
        attachmentId
    )

fun List<NoteAttachmentCrossRef>.asBackupModel() = map { it.asBackupModel() }
