/*
 * Syncs media files both ways between the device and a "resources" folder in the Drive app-data
 * area, guarded by a lock file. doWork gets a Drive client for the signed-in account and refuses
 * to start while any "lockfile-" entry exists, then creates its own lock. It lists the remote
 * folder once and sorts those files against backupService's media info, by name and size, into
 * download, upload, local-update, remote-update and delete sets. These run one phase after
 * another, and each transfer reports its bytes to addProgress, which turns the shared counters
 * into a percentage on BackupStatusStore.progress. A failed transfer only sets hasFailed, so the
 * run still finishes and removes the lock; exceptions go to the catch block, which removes the
 * lock if it was created.
 */
package com.lornenix.maxnote.work

import android.content.Context
import androidx.core.content.edit
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.lornenix.maxnote.domain.ProgressData
import com.lornenix.maxnote.domain.backup.BackupStatus
import com.lornenix.maxnote.domain.backup.model.BackupMediaData
import com.lornenix.maxnote.domain.backup.model.BackupMediaInfo
import com.lornenix.maxnote.domain.backup.model.getFile
import com.lornenix.maxnote.domain.drive.DriveFile
import app.base.core.AppPreferences
import app.base.core.backup.BackupService
import app.base.core.di.worker.ChildWorkerFactory
import app.base.core.diagnostics.Analytics
import app.base.core.diagnostics.log
import app.base.core.drive.BackupStatusStore
import app.base.core.drive.DriveService
import app.base.core.extensions.await
import app.base.core.extensions.isSuccess
import app.base.core.util.async.MainHandler
import app.base.core.util.async.ParallelForEach
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

/**
 * Built by Factory, one instance per run, so the counters and flags below start fresh each time.
 */
class BackupMediaWorker(
        appContext: Context,
        params: WorkerParameters,
        private val backupService: BackupService,
        private val prefs: AppPreferences,
        private val analytics: Analytics
) : CoroutineWorker(appContext, params) {

    /**
     * Assigned in doWork from the signed-in account; every helper below reads it, so none may run
     * before that assignment.
     */
    private lateinit var drive: DriveService

    /**
     * Set once, before the first addProgress call; it is the divisor for the percentage.
     */
    private var totalBytes: Long = 0
    /**
     * Written from parallel transfer tasks, so it is only changed inside the synchronized block in
     * addProgress.
     */
    private var processedBytes: Long = 0
    /**
     * Set by any failed download, upload or update; the run keeps going and this flag picks the
     * final result.
     */
    private var hasFailed = false
    /**
     * Read from the "after_fail" key that enqueueUnique writes; true when the key is absent.
     */
    private val retryAfterFail = inputData.getBoolean("after_fail", true)
    /**
     * Captured at construction and used to name this run's lock file.
     */
    private val startTimeMillis = System.currentTimeMillis()

    /**
     * Status moves WAITING, BACKUP_MEDIA, ENDING, then DEFAULT or FAIL.
     */
    override suspend fun doWork(): Result {
        // Declared outside try so the catch block can remove the lock; it stays null on failures
        // before creation, so another run's lock is never deleted.
        var createdLockFile: DriveFile? = null
        try {
            // This exit leaves status and progress untouched.
            if (BackupStatusStore.status.cannotStartWork) {
                return Result.failure()
            }

            BackupStatusStore.status = BackupStatus.WAITING
            showProgress()

            // Without a signed-in account there is no Drive client, so the run stops before any
            // remote call.
            GoogleSignIn.getLastSignedInAccount(applicationContext)?.let { account ->
                drive = d.g.a.b.d2.i.k(account, applicationContext)
            } ?: run {
                BackupStatusStore.status = BackupStatus.FAIL
                hideProgress()
                analytics.log("error_backup_not_signed_in")
                return Result.failure()
            }

            // Any existing lock, even one left by a crashed run, blocks this run instead of
            // letting two syncs overlap.
            if (!coroutineScope { checkLockFile() }) {
                BackupStatusStore.status = BackupStatus.FAIL
                hideProgress()
                analytics.log("error_backup_check_lockfile")
                return Result.failure()
            }

            // region -- create lock file -------------------------------------------------------->>
            val lockFile = createLockFile()
            // Recorded at once so an exception in any later step still leads to the lock being
            // deleted.
            createdLockFile = lockFile
            // endregion -- create lock file ----------------------------------------------------<<

            // find resources folder, if it does not exist then create
            val appDataFolderFiles = drive.list("appDataFolder").await()
            val resourcesFolder = findResourcesFolder(appDataFolderFiles)

            // Every set below is derived from this single listing, so server changes made during
            // the run are not seen.
            val resourcesFolderFiles = drive.list(resourcesFolder.id).await()
            val backupMediaInfo = backupService.getMediaInfo()

            // for download: exist on server, but does not exist locally
            val dataForDownload = matchNonExistingLocal(backupMediaInfo, resourcesFolderFiles)
            // for upload: doesn't exist on server, but exist locally
            val mediaDataForUpload = filterMediaToUpload(backupMediaInfo, resourcesFolderFiles)

            // for download and update local : exist on server and locally, server file size is greater
            val localFilesForUpdate = matchOutdatedLocal(backupMediaInfo, resourcesFolderFiles)

            // for update on server: exist on server and locally, local file size is greater
            val remoteFilesForUpdate = matchOutdatedRemote(backupMediaInfo, resourcesFolderFiles)

            // containing on server, but doesn't containing locally
            val filesForDelete = filterFilesToDelete(backupMediaInfo, resourcesFolderFiles)

            "dataForDownload[${dataForDownload.size}] = ${dataForDownload.map { it.first.name }}".log()
            "mediaDataForUpload[${mediaDataForUpload.size}] = ${mediaDataForUpload.map { it.name }}".log()
            "localFilesForUpdate[${localFilesForUpdate.size}] = $localFilesForUpdate".log()
            "remoteFilesForUpdate[${remoteFilesForUpdate.size}] = $remoteFilesForUpdate".log()
            "filesForDelete[${filesForDelete.size}] = $filesForDelete".log()

            // progress preparation //
            totalBytes = calculateTotalSize(dataForDownload, mediaDataForUpload, localFilesForUpdate, remoteFilesForUpdate)
            BackupStatusStore.status = BackupStatus.BACKUP_MEDIA
            // Publishes a determinate 0% bar before the first transfer starts.
            addProgress(0)

            // download allow max 2 threads, if no wait
            ParallelForEach(dataForDownload, 2, Dispatchers.IO) { downloadFile(it) }.run()
            "complete downloadMedia".log()

            // uploadMedia is called sequentially, but upload happens in parallel
            uploadAllMedia(mediaDataForUpload, resourcesFolder.id)
            "complete uploadMedia".log()

            // updateLocalFiles is called sequentially, but update happens in parallel
            ParallelForEach(localFilesForUpdate, 2, Dispatchers.IO) { downloadFile(it) }.run()
            "complete updateLocalFiles".log()

            // updateRemoteFiles is called sequentially, but update happens in parallel
            ParallelForEach(remoteFilesForUpdate, 2, Dispatchers.IO) { updateRemoteFile(it) }.run()
            "complete updateRemoteFiles".log()

            // Deletions add no bytes, so the bar goes back to indeterminate for this phase.
            showProgress()

            // deleteMedia is called sequentially, but delete happens in parallel
            ParallelForEach(filesForDelete, 2, Dispatchers.IO) { file -> drive.delete(file.id) }.run()
            "complete deleteMedia".log()

            // sign that the backup operation is over //
            BackupStatusStore.status = BackupStatus.ENDING

            // delete lock file //
            drive.delete(lockFile.id)

            return if (hasFailed) {
                if (!retryAfterFail) {
                    // Posts a re-enqueue one second later with afterFail = true, which the next
                    // run reads back as retryAfterFail.
                    MainHandler.postDelayed(delayInMillis = 1000) {
                        "startUnique BackupMediaWorker >>>> after fail".log()
                        enqueueUnique(applicationContext, afterFail = true)
                    }
                }

                "FAIL".log()
                BackupStatusStore.status = BackupStatus.FAIL
                hideProgress()

                Result.failure()
            } else {
                "SUCCESS".log()
                // The timestamp is stored only when no transfer failed.
                prefs.sharedPreferences.edit { putLong("last_backup_time", System.currentTimeMillis()) }
                BackupStatusStore.status = BackupStatus.DEFAULT
                hideProgress()

                analytics.log("backup_media_success")
                Result.success()
            }

        } catch (e: Exception) {
            Timber.e(e)
            d.g.a.d.a.J().a(e)

            // This also runs when the lock was already deleted and a later step threw; a failing
            // second delete is logged and swallowed so it cannot hide the first error.
            createdLockFile?.let { file ->
                try {
                    drive.delete(file.id)
                } catch (deleteError: Exception) {
                    Timber.e(deleteError)
                }
            }

            BackupStatusStore.status = BackupStatus.FAIL
            hideProgress()

            analytics.log("error_backup_media_exception")
            return Result.failure()
        }
    }

    /**
     * True only when no entry in appDataFolder starts with "lockfile-", whichever run created it.
     */
    private fun checkLockFile(): Boolean {
        return drive.list("appDataFolder").await().filter { it.name.startsWith("lockfile-") }.isEmpty()
    }

    private fun createLockFile(): DriveFile {
        // The name is "lockfile-" plus the start time as year-month-day-hour.minute.second, so
        // each run's lock name differs by its start second.
        val lockFileName = "lockfile-" + dateFormat.format(startTimeMillis)
        return drive.createFile(lockFileName).await()
    }

    /**
     * If several entries are named "resources", the first in the listing wins; a folder is created
     * only when none exists.
     */
    private fun findResourcesFolder(files: List<DriveFile>): DriveFile {
        files.firstOrNull { it.name == "resources" }?.let {
            return it
        }

        return drive.createFolder("resources").await()
    }

    /**
     * Downloads and local updates count the remote size, uploads and remote updates the recorded
     * local size; these are the same values later passed to addProgress, so processed bytes reach
     * the total once every transfer has finished.
     */
    private fun calculateTotalSize(
            dataForDownload: List<Pair<DriveFile, BackupMediaData>>,
            mediaDataForUpload: List<BackupMediaData>,
            localFilesForUpdate: List<Pair<DriveFile, BackupMediaData>>,
            remoteFilesForUpdate: List<Pair<DriveFile, BackupMediaData>>
    ): Long {

        return dataForDownload.sumOf { (driveFile, _) -> driveFile.sizeBytes } +
                mediaDataForUpload.sumOf { mediaData -> mediaData.sizeBytes } +
                localFilesForUpdate.sumOf { (driveFile, _) -> driveFile.sizeBytes } +
                remoteFilesForUpdate.sumOf { (_, mediaData) -> mediaData.sizeBytes }
    }

    /**
     * Each remote file is paired with the first nonExistingLocalMedia entry of the same name;
     * remote files without such an entry are dropped.
     */
    private fun matchNonExistingLocal(backupInfo: BackupMediaInfo,
                                      driveFiles: List<DriveFile>): List<Pair<DriveFile, BackupMediaData>> {

        return driveFiles.mapNotNull { driveFile ->
            backupInfo.nonExistingLocalMedia.firstOrNull { it.name == driveFile.name }?.let {
                driveFile to it
            }
        }
    }

    /**
     * Remote 5000 bytes against a 3000-byte local file gives a pair to download; equal sizes give
     * null, so the file is left alone.
     */
    private fun matchOutdatedLocal(backupInfo: BackupMediaInfo,
                                   driveFiles: List<DriveFile>): List<Pair<DriveFile, BackupMediaData>> {

        return driveFiles.mapNotNull { driveFile ->
            backupInfo.existingLocalMedia.firstOrNull { it.name == driveFile.name }?.let {
                if (driveFile.sizeBytes > getFile(it).length()) {
                    driveFile to it
                } else {
                    null
                }
            }
        }
    }

    /**
     * The mirror of matchOutdatedLocal: remote 3000 bytes against a 5000-byte local file gives a
     * pair to upload over the remote one.
     */
    private fun matchOutdatedRemote(backupInfo: BackupMediaInfo,
                                    driveFiles: List<DriveFile>): List<Pair<DriveFile, BackupMediaData>> {

        return driveFiles.mapNotNull { driveFile ->
            backupInfo.existingLocalMedia.firstOrNull { it.name == driveFile.name }?.let {
                if (driveFile.sizeBytes < getFile(it).length()) {
                    driveFile to it
                } else {
                    null
                }
            }
        }
    }

    /**
     * Matching is by name only, against allLocalMedia, so a remote file survives while any local
     * entry shares its name.
     */
    private fun filterFilesToDelete(backupInfo: BackupMediaInfo,
                                    driveFiles: List<DriveFile>): List<DriveFile> {

        val allLocalMediaNames = backupInfo.allLocalMedia.map { it.name }
        return driveFiles.filterNot { allLocalMediaNames.contains(it.name) }
    }

    /**
     * Only names absent from the remote listing qualify; a 10485761-byte file is left out, while
     * one of exactly 10485760 bytes passes.
     */
    private fun filterMediaToUpload(backupInfo: BackupMediaInfo,
                                    driveFiles: List<DriveFile>): List<BackupMediaData> {

        val driveFileNames = driveFiles.map { it.name }
        // files larger than 10 MB are not uploaded
        return backupInfo.existingLocalMedia.filter {
            !driveFileNames.contains(it.name) && it.sizeBytes <= 10485760L
        }
    }

    private fun showProgress() {
        BackupStatusStore.progress.value = ProgressData(show = true, indeterminate = true)
    }

    /**
     * Keeps indeterminate = true, so the next showProgress starts as a spinner.
     */
    private fun hideProgress() {
        BackupStatusStore.progress.value = ProgressData(show = false, indeterminate = true)
    }

    /**
     * With totalBytes 4000 and 1000 processed, the bar shows 25; coerceAtLeast(1) avoids dividing
     * by zero when nothing is to be transferred, and coerceIn caps the value at 100.
     */
    private fun addProgress(bytes: Long) {
        val processed = synchronized(this) {
            processedBytes += bytes
            processedBytes
        }

        val percent = (processed * 100 / totalBytes.coerceAtLeast(1)).toInt()
        BackupStatusStore.progress.value = ProgressData(
                show = true,
                indeterminate = false,
                determinateValueProgress = percent.coerceIn(0..100)
        )
    }

    /**
     * Writes into the local path from getFile, which overwrites it for local updates; progress is
     * added even on failure so the bar still completes.
     */
    private fun downloadFile(pair: Pair<DriveFile, BackupMediaData>) {
        val startTime = System.currentTimeMillis()
        val (driveFile, localFile) = pair

        val isSuccess = getFile(localFile)
                .let { drive.download(driveFile.id, it).isSuccess() }

        val message = if (isSuccess) {
            "Download"
        } else {
            hasFailed = true
            "Download FAIL"
        }

        addProgress(driveFile.sizeBytes)

        ("$message: Time = ${System.currentTimeMillis() - startTime}, size = ${driveFile.sizeBytes} B -> " +
                "${localFile.sizeBytes} B, name = ${localFile.name}").log()
    }

    /**
     * Replaces the content of the existing Drive file by id instead of creating a new one, so no
     * duplicate names are left in the folder.
     */
    private fun updateRemoteFile(pair: Pair<DriveFile, BackupMediaData>) {
        val startTime = System.currentTimeMillis()
        val (driveFile, mediaData) = pair

        val isSuccess = getFile(mediaData)
                .let { drive.update(driveFile.id, it).isSuccess() }

        val message = if (isSuccess) {
            "Update"
        } else {
            hasFailed = true
            "Update FAIL"
        }

        addProgress(mediaData.sizeBytes)

        "$message: Time = ${System.currentTimeMillis() - startTime}, size = ${mediaData.sizeBytes} B, name = ${mediaData.name}".log()
    }

    /**
     * Each item is paired with the folder id because ParallelForEach hands the action a single
     * element.
     */
    private suspend fun uploadAllMedia(mediaDataForUpload: List<BackupMediaData>, resourcesFolderId: String) {
        mediaDataForUpload
                .map { it to resourcesFolderId }
                .let { ParallelForEach(it, 2, Dispatchers.IO, ::uploadMedia) }
                .run()
    }

    /**
     * The size is logged in KB by integer division, so files under 1024 bytes show 0.
     */
    private fun uploadMedia(pair: Pair<BackupMediaData, String>) {
        val (mediaData, resourcesFolderId) = pair

        val startTime = System.currentTimeMillis()

        val isSuccess = getFile(mediaData)
                .let { drive.upload(mediaData.name, mediaData.mimeType, it, resourcesFolderId).isSuccess() }

        val message = if (isSuccess) {
            "Upload"
        } else {
            hasFailed = true
            "Upload FAIL"
        }

        addProgress(mediaData.sizeBytes)

        "$message: Time = ${System.currentTimeMillis() - startTime}, size = ${mediaData.sizeBytes / 1024} KB, name = ${mediaData.name}".log()
    }

    /**
     * Each Provider is resolved when a worker is created, not when the factory is built.
     */
    class Factory @Inject constructor(
            private val backupService: Provider<BackupService>,
            private val prefs: Provider<AppPreferences>,
            private val analytics: Provider<Analytics>
    ) : ChildWorkerFactory {

        override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker =
                BackupMediaWorker(appContext, params, backupService.get(), prefs.get(), analytics.get())
    }

    companion object {

        private val MINUTE_MILLIS = TimeUnit.SECONDS.toMillis(60)
        private val TWENTY_SECONDS_MILLIS = TimeUnit.SECONDS.toMillis(20)
        /**
         * English locale keeps the digits and format of lock names the same on every device
         * locale.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd-HH.mm.ss", Locale.ENGLISH)

        /**
         * ExistingWorkPolicy.KEEP drops this request while unique work named
         * "MaxNoteBackupMediaWork" is still pending or running, and the CONNECTED constraint
         * delays the start until any network is available.
         */
        fun enqueueUnique(context: Context, afterFail: Boolean) {
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val inputData = workDataOf("after_fail" to afterFail)
            val work = OneTimeWorkRequestBuilder<BackupMediaWorker>()
                    .setConstraints(constraints)
                    .setInputData(inputData)
                    .build()

            WorkManager.getInstance(context).enqueueUniqueWork("MaxNoteBackupMediaWork", ExistingWorkPolicy.KEEP, work)
        }
    }
}
