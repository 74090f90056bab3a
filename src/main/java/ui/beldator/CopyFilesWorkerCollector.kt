/*
 * On each emission of the copy worker's pending ids, refreshes the image adapter items first, then
 * records those ids as the copying attachments.
 */
package ui.beldator

import com.lornenix.maxnote.service.CopyFilesWorker

@Suppress("ClassName")
class CopyFilesWorkerCollector(
    private val viewModel: BeldaTorViewModel,
) {

    suspend fun invoke() {
        CopyFilesWorker.pendingIdsStateRef.collect { ids ->
            viewModel.updateImageAdapterItems()
            viewModel.updateFilesProcessingState(
                copyingAttachmentIds = ids,
            )
        }
    }
}
