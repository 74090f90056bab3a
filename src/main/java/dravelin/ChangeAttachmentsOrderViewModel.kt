/*
 * Holds the reorder screen's state in three DerivedLiveValue holders: the raw attachment order,
 * one list item per attachment with its resolved file path, and the full display list. init seeds
 * the first two once, and the fragment's observers derive each later holder from the one before
 * it. ItemMoveHandler reads displayItems and attachmentItems and writes only attachmentsState.
 */
package dravelin

import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.Attachment
import app.core.AttachmentFileStore
import app.livedata.DerivedLiveValue
import adapter.DelegateItem
import app.ui.margin.MarginItem
import app.items.TitleItem
import brilevel.ImagePositionAdapterItem
import viewmodel.CoroutineViewModel
import javax.inject.Inject

class ChangeAttachmentsOrderViewModel @Inject
constructor(
    private val internalFileService: AttachmentFileStore,
) : CoroutineViewModel() {
    val attachmentsState = DerivedLiveValue<List<Attachment>>(0)
    val attachmentItems = DerivedLiveValue<List<ImagePositionAdapterItem>>(0)
    val displayItems = DerivedLiveValue<List<DelegateItem>>(0)
    // Set by the first init call so that calls after recreation keep the current order instead of
    // resetting it.
    var initialized: Boolean = false

    fun init(attachments: List<Attachment>) {
        if (this.initialized) return

        attachmentsState.update(attachments)
        attachmentItems.update(toAttachmentItems(attachments))
        this.initialized = true
    }

    // Keeps the input order, so index i here matches index i in attachmentsState. The path is the
    // absolute path of the file that internalFileService returns for the relative path.
    fun toAttachmentItems(attachments: List<Attachment>) =
        attachments.mapTo(ArrayList(attachments.size)) { attachment ->
            val file = internalFileService.getFileForName(attachment.relativeFilePath)
            ImagePositionAdapterItem(
                attachment = attachment.copy(),
                path = file.absolutePath,
                sizeBytes = attachment.sizeBytes
            )
        }

    // Puts a margin and a title in front of the items. For three attachments the result is
    // [margin, title, a0, a1, a2], so attachment i sits at display position i+2.
    fun buildDisplayItems(): List<DelegateItem> {
        val attachments = attachmentItems.currentValue()

        val items = ArrayList<DelegateItem>()

        items += listOf(
            MarginItem(
                0L,
                marginRes = R.dimen.margin_m,
            ),
            TitleItem(
                0L,
                textRes = R.string.change_order,
            ),
        )

        items.addAll(attachments)

        return items
    }

}
