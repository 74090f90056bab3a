/*
 * Runs under WorkManager to copy a batch of files described in its input data. doWork decodes the
 * CopyFileInfo list, orders it from smallest to largest, and hands it to TaskExecutor with a
 * CopyFileFunction bound to this worker, which uses the worker's context and file store. The
 * companion holds the ids being copied across all workers and publishes each change.
 */
package com.lornenix.maxnote.service

import app.notes.util.AnalyticsLogger
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lornenix.maxnote.domain.CopyFileInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.core.AttachmentFileStore
import app.injection.android.WorkerFactoryProvider
import java.lang.reflect.Type
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import taskexec.TaskExecutor
import timber.log.Timber

class CopyFilesWorker(
    appContext: Context,
    params: WorkerParameters,
    private val analytics: AnalyticsLogger,
    val internalFileService: AttachmentFileStore,
) : CoroutineWorker(appContext, params) {

    companion object {
        /**
         * With no replay, a collector sees only the lists emitted after it subscribes. The extra
         * buffer lets tryEmit succeed without suspending while collectors lag.
         */
        val pendingIdsState = MutableSharedFlow<List<Long>>(extraBufferCapacity = 16)
        val pendingIdsStateRef: SharedFlow<List<Long>> = pendingIdsState

        var pendingCopyIds: List<Long> = emptyList()
    }

    override suspend fun doWork(): Result =
        try {
            TaskExecutor(
                readCopyFileInfos().sortedWith(SizeComparator()),
                4,
                Dispatchers.IO,
                CopyFileFunction(this),
            ).doTasks()
            Result.success()
        } catch (e: Exception) {
            // Any failure empties the shared list, including ids added by other workers still
            // running, and returns failure, so WorkManager does not retry the batch.
            pendingCopyIds = emptyList()
            pendingIdsState.tryEmit(pendingCopyIds)
            Timber.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            analytics.logEvent(null, "error_copy_files")
            Result.failure()
        }

    private fun readCopyFileInfos(): List<CopyFileInfo> {
        val json = inputData.getString("copy_file_infos")
        // A missing input key gives an empty list, so the work succeeds with nothing copied. A
        // JSON null makes the parse throw, which doWork turns into failure.
        return json?.let {
            val type: Type = Types.newParameterizedType(
                List::class.java,
                CopyFileInfo::class.java
            )
            val adapter: JsonAdapter<List<CopyFileInfo>> = Moshi.Builder().build().adapter(type)
            adapter.fromJson(it)
                ?: throw IllegalStateException("Moshi can't parse: '$json'")
        } ?: emptyList()
    }

    class CopyFilesWorkerFactory(
        private val analytics: Provider<AnalyticsLogger>,
        private val internalFileService: Provider<AttachmentFileStore>,
    ) : WorkerFactoryProvider {
        /**
         * The providers are resolved each time a worker is created.
         */
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            CopyFilesWorker(
                appContext,
                params,
                analytics.get(),
                internalFileService.get()
            )
    }
}
