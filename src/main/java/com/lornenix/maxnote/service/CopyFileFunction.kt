/*
 * Copies one file from its source URI into the attachment file named by its relative path. Around
 * the copy it adds and then removes its id in CopyFilesWorker's shared pending list, emitting each
 * new list. Both updates lock on the companion, so concurrent copies do not lose each other's
 * changes.
 */
package com.lornenix.maxnote.service

import com.lornenix.maxnote.domain.CopyFileInfo
import com.lornenix.maxnote.domain.getUri
import java.io.FileOutputStream

class CopyFileFunction(
    private val worker: CopyFilesWorker,
) : suspend (CopyFileInfo) -> Unit {

    override suspend operator fun invoke(input: CopyFileInfo) {
        val id = input.id

        synchronized(CopyFilesWorker) {
            CopyFilesWorker.pendingCopyIds = CopyFilesWorker.pendingCopyIds + id
            CopyFilesWorker.pendingIdsState.tryEmit(CopyFilesWorker.pendingCopyIds)
        }

        val inputStream = worker.applicationContext.contentResolver.openInputStream(input.getUri())
        inputStream.use { source ->
            val fileTo = worker.internalFileService.getFileForName(input.relativeFilePath)

            FileOutputStream(fileTo).use { output ->
                source?.copyTo(output, bufferSize = 8 * 1024)
            }
        }

        // If the copy throws, this removal is skipped, and the id stays until CopyFilesWorker's
        // failure path clears the list.
        synchronized(CopyFilesWorker) {
            CopyFilesWorker.pendingCopyIds = CopyFilesWorker.pendingCopyIds - id
            CopyFilesWorker.pendingIdsState.tryEmit(CopyFilesWorker.pendingCopyIds)
        }
    }
}
