package app.filelist

import adapter.DelegateItem
import com.lornenix.maxnote.domain.Attachment

/**
 * A row of the editor for an attachment that is neither an image nor a record (a file shared into
 * the app, or restored with a note).
 */
data class FileAdapterItem(val attachment: Attachment) : DelegateItem {
    override val id: Long get() = attachment.id
}
