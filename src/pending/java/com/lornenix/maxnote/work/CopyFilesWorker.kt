/*
 * Background worker that copies files, listed as JSON in its input data, from content URIs into
 * app-internal files. doWork parses the list, sorts it smallest first, and copies the files in
 * parallel on the IO dispatcher. While a file is being copied, its id sits in a shared companion
 * StateFlow that observers can collect. Additions to and removals from that list are synchronized
 * on the companion object. Any exception clears the list, logs an analytics event and fails the
 * whole work.
 */
package com.lornenix.maxnote.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.base.common.analytics.Analytics
import app.base.common.concurrency.parallel.ParallelForEach
import app.base.common.di.worker.WorkerFactory
import app.base.common.files.InternalFileService
import com.lornenix.maxnote.domain.CopyFileInfo
import com.lornenix.maxnote.domain.uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.FileOutputStream
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CopyFilesWorker(
    appContext: Context,
    params: WorkerParameters,
    private val analytics: Analytics,
    private val internalFileService: InternalFileService
) : CoroutineWorker(appContext, params) {

    /**
     * A missing key yields an empty list, so the work succeeds with nothing to copy; JSON that
     * Moshi parses to null throws, which doWork turns into failure.
     */
    fun loadCopyFileInfos(): List<CopyFileInfo> {
        val json = inputData.getString("copy_file_infos")
        return if (json != null) {
            val moshi = Moshi.Builder().build()
            val type = Types.newParameterizedType(List::class.java, CopyFileInfo::class.java)
            val adapter: JsonAdapter<List<CopyFileInfo>> = moshi.adapter(type)
            adapter.fromJson(json) ?: error("Moshi can't parse: '$json'")
        } else {
            listOf()
        }
    }

    /**
     * Builds each worker with whatever instances the providers supply at creation time.
     */
    class CopyFilesWorkerFactory(
        private val analytics: Provider<Analytics>,
        private val internalFileService: Provider<InternalFileService>,
    ) : WorkerFactory {
        override fun createWorker(
            appContext: Context,
            params: WorkerParameters
        ): ListenableWorker {
            return CopyFilesWorker(
                appContext,
                params,
                analytics = analytics.get(),
                internalFileService = internalFileService.get(),
            )
        }
    }

    override suspend fun doWork(): Result {

        return try {
            // Copies the smallest files first, four at a time
            ParallelForEach(
                loadCopyFileInfos().sortedWith(FileSizeComparator()),
                4,
                Dispatchers.IO
            ) { copyFileInfo ->

                synchronized(CopyFilesWorker) {
                    // The read-modify-write happens under the lock so that concurrent copies don't
                    // lose each other's ids.
                    copyingIds.value = copyingIds.value + copyFileInfo.id
                }

                // openInputStream may return null; copyTo is then skipped, and the internal file
                // is left created but empty.
                val contentInputStream = applicationContext.contentResolver
                    .openInputStream(copyFileInfo.uri)
                val internalFile =
                    internalFileService.getFile(copyFileInfo.relativeFilePath)
                contentInputStream.use { inputStream ->
                    FileOutputStream(internalFile).use { fileOutputStream ->
                        inputStream?.copyTo(fileOutputStream)
                    }
                }

                synchronized(CopyFilesWorker) {
                    copyingIds.value = copyingIds.value - copyFileInfo.id
                }
            }
                .execute()
            Result.success()

        } catch (e: Exception) {
            // Drops the ids of copies interrupted by the failure, so observers don't see them as
            // in progress forever.
            copyingIds.value = listOf()
            n0.a.a.c(e)
            d.g.a.d.a.J().a(e)
            analytics.logEvent("error_copy_files")
            Result.failure()
        }
    }

    companion object {
        // Ids of the files whose copying is in progress
        private val copyingIds: MutableStateFlow<List<Long>> = MutableStateFlow(listOf())
        /**
         * Read-only view for observers, backed by the same flow.
         */
        val copyingIdsFlow: StateFlow<List<Long>> = copyingIds
    }
}
