/*
 * Holds one image attachment row with its file path and size; the id defaults to the attachment
 * id.
 */
package brilevel

import adapter.DelegateItem
import com.lornenix.maxnote.domain.Attachment

data class ImagePositionAdapterItem(
    val attachment: Attachment,
    val path: String,
    val sizeBytes: Long,
    override val id: Long = attachment.id
) : DelegateItem
