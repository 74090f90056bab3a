package com.lornenix.maxnote.service

import android.content.Context
import com.lornenix.maxnote.domain.MimeType
import app.core.AttachmentFileStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

class FileAttachmentService(
    val context: Context,
    val internalFileService: AttachmentFileStore,
) {

    companion object {

        /**
         * addFileAttachments drops any attachment whose type is not in this set.
         */
        val supportedMimeTypes = setOf(MimeType.IMAGE)

        /**
         * Holds the pendingIds of batches still being prepared. This is separate from
         * CopyFilesWorker's list of copy ids. It holds the latest list, so no update is dropped while
         * an editor listens, and an editor opened later starts from the current list.
         */
        private val pendingIdsState = MutableStateFlow<List<Long>>(emptyList())
        val pendingIdsStateRef: SharedFlow<List<Long>> = pendingIdsState

        /**
         * This is changed only through the two functions below. They lock the companion object, so
         * concurrent calls never drop an update.
         */
        var pendingCopyIds: List<Long> = emptyList()
            private set

        internal fun addPendingCopyId(id: Long) {
            synchronized(FileAttachmentService) {
                pendingCopyIds = pendingCopyIds + id
                pendingIdsState.tryEmit(pendingCopyIds)
            }
        }

        fun removePendingCopyId(id: Long) {
            synchronized(FileAttachmentService) {
                pendingCopyIds = pendingCopyIds - id
                pendingIdsState.tryEmit(pendingCopyIds)
            }
        }
    }
}
