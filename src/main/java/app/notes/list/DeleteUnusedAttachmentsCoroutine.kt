/*
 * Returns a block that, when launched, asks the attachment service to delete the given
 * attachments. It passes the attachment id of each cross reference, in order, as a new ArrayList.
 */
package app.notes.list

import com.lornenix.maxnote.domain.Attachment
import com.lornenix.maxnote.domain.NoteAttachmentCrossRef
import kotlinx.coroutines.CoroutineScope

fun NotesListViewModel.deleteUnusedAttachmentsCoroutine_noteAttachmentCrossRefs(attachments: List<Attachment>, references: List<NoteAttachmentCrossRef>): suspend CoroutineScope.() -> Unit {
    val l: suspend CoroutineScope.() -> Unit = {
        val service = attachmentService
        service.deleteAttachments(attachments, ArrayList(references.map { it.attachmentId }))
    }
    return l
}
