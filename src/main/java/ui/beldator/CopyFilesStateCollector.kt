/*
 * Feeds each pending-ids emission from the attachment service into the view model's
 * file-processing state, and suspends for as long as the collection runs.
 */
package ui.beldator

import com.lornenix.maxnote.service.FileAttachmentService

@Suppress("FunctionName", "ClassName")
class CopyFilesStateCollector(
    private val viewModel: BeldaTorViewModel,
) {

    suspend fun invoke() {
        FileAttachmentService.pendingIdsStateRef.collect { ids ->
            viewModel.updateFilesProcessingState(
                processingNoteIds = ids,
            )
        }
    }
}
