/*
 * Turns content URIs into image attachments and schedules background copies of their data into app
 * storage. While the URIs are inspected, pendingId stays in FileAttachmentService's pending list,
 * so listeners can see that a batch is being prepared. Each URI yields an Attachment with a
 * timestamp-based file name, a MIME type and a size read from the provider, and attachments with
 * unsupported types are dropped. The returned attachments may describe files whose copy has not
 * finished yet.
 */
package com.lornenix.maxnote.service

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.lornenix.maxnote.domain.Attachment
import com.lornenix.maxnote.domain.CopyFileInfo
import com.lornenix.maxnote.domain.MimeType
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import app.notes.util.DialogUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

internal suspend fun FileAttachmentService.addFileAttachments(
    uris: List<Uri>,
    pendingId: Long,
): List<Attachment> {

    FileAttachmentService.addPendingCopyId(pendingId)

    val currentTimeMillis = System.currentTimeMillis()

    val addedAttachments: List<Pair<Attachment, Uri>> = uris
        .filter { it.scheme == ContentResolver.SCHEME_CONTENT }
        .mapIndexed { index, uri ->
            if (!coroutineContext.isActive) {
                FileAttachmentService.removePendingCopyId(pendingId)
                throw CancellationException()
            }
            // Adding the index keeps file names distinct within a batch: with a base of 1000, the
            // third URI gets 1002. The index counts every content URI, including ones later
            // dropped for their MIME type.
            val timeStamp = currentTimeMillis + index
            val mimeTypeName = context.contentResolver.getType(uri) ?: ""
            val mimeType = MimeType.ofType(mimeTypeName)
            val extensionFromMime = MimeTypeMap.getSingleton().getExtensionFromMimeType(
                context.contentResolver.getType(uri)
            )
            val extension = extensionFromMime ?: mimeType.extension
            val fileName = internalFileService.buildFileName(timeStamp, extension)
            val relativePath = internalFileService.getFilePath(fileName)

            // get real file size
            val cursor = context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
            // A missing or empty cursor gives a size of 0.
            val fileSize: Long = cursor?.use {
                if (it.moveToFirst()) {
                    val size = it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE))
                    if (size >= 0) size else 0L // a negative size is stored as 0
                } else 0L
            } ?: 0L

            val attachment = Attachment(DialogUtils.randomUuidLong(), timeStamp, fileName, fileSize, mimeType, relativePath, 0L)
            attachment to uri
        }
        .filter { it.first.mimeType in FileAttachmentService.supportedMimeTypes }

    val filesToCopy = addedAttachments.map { (attachment, uri) ->
        CopyFileInfo(
            attachment.id,
            uri.toString(),
            attachment.relativeFilePath,
            attachment.sizeBytes
        )
    }

    FileAttachmentService.removePendingCopyId(pendingId)

    // If cancellation happens after the scan, no copies are scheduled and this throws, with the
    // pending id already cleared.
    coroutineContext.ensureActive()

    // one copy request per chunk of 30 files
    filesToCopy.chunked(30).forEach {
        // For example, 65 files give three requests of 30, 30 and 5 entries. Each request carries
        // its list as JSON under copy_file_infos, the key that CopyFilesWorker reads.
        val inputData = Data.Builder()
            .putString("copy_file_infos", Moshi.Builder().build().adapter<List<CopyFileInfo>>(Types.newParameterizedType(List::class.java, CopyFileInfo::class.java)).toJson(it))
            .build()

        val saveRequest =
            OneTimeWorkRequest.Builder(CopyFilesWorker::class.java)
                .setInputData(inputData)
                .build()

        WorkManager.getInstance(context).enqueue(listOf(saveRequest))
    }

    return addedAttachments.map { it.first }
}
