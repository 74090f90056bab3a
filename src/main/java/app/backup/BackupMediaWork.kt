/*
 * Runs one media backup pass for a given backup source and reconciles local media with the files
 * in a "resources" folder on that source. doWork picks the repository, takes a lock file, and
 * lists the remote files. It then sorts them by name against the local media info into download,
 * upload, update and delete lists. These lists are run in a fixed order through task executors,
 * and byte counts feed a shared progress total. Any thrown exception turns into a failed result,
 * after the status is reset and only a lock file made by this run is removed.
 */
package app.backup

import androidx.work.ListenableWorker
import app.logging.LogFacade
import app.model2.Result
import app.model2.getOrThrow
import app.notes.util.AnalyticsLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lornenix.maxnote.domain.ProgressData
import com.lornenix.maxnote.domain.backup.BackupStatus
import com.lornenix.maxnote.domain.backup.model.BackupMediaData
import com.lornenix.maxnote.domain.backup.model.BackupMediaInfo
import com.lornenix.maxnote.domain.backup.model.file
import com.lornenix.maxnote.service.backup.BackupSource
import com.lornenix.maxnote.service.backup.CheckLockfileException
import kotlinx.coroutines.Dispatchers

/**
 * Meant for one doWork call per instance: doneBytes and startTime are set once and are not reset
 * by doWork.
 */
class BackupMediaWork(
    private val backupStatusService: BackupStatusStore,
    private val backupService: BackupService,
    private val fileRepositoryProvider: BackupServiceProvider,
    private val analytics: AnalyticsLogger,
) {

    /**
     * Assigned first thing in doWork; every helper that logs or sets status reads it, so calling
     * them before doWork throws UninitializedPropertyAccessException.
     */
    private lateinit var backupSource: BackupSource
    /**
     * Resolved from the provider inside doWork, after the WAITING status is set, so a failure to
     * resolve still reaches the catch block with backupSource set.
     */
    private lateinit var fileRepository: FileRepository

    /**
     * totalBytes is fixed once by sumSizes before transfers start; doneBytes only grows, and only
     * inside the lock in updateProgress.
     */
    private var totalBytes = 0L
    private var doneBytes = 0L

    /**
     * Taken when the instance is built and passed to createLockFile; the startTime locals in the
     * transfer methods shadow it and time single transfers.
     */
    private val startTime = System.currentTimeMillis()

    /**
     * The delete result only picks the log text, so a failed delete never stops the run. Size is
     * logged in whole KB by integer division, e.g. 1500 bytes gives 1 KB.
     */
    internal suspend fun deleteMedia(file: MyFile) {
        val result = fileRepository.deleteFile(file.id)
        val message = if (result is Result.Success) "Delete" else "Delete FAIL"
        LogFacade.broadcast.logDebug("SHIT ${"BackupMediaWorker $backupSource: $message: size = ${file.sizeBytes / 1024} KB, name = ${file.name}"}")
    }

    /**
     * Writes the remote file into the local entry's file. Progress advances by the remote size
     * even when the download fails, so the bar still reaches the total counted by sumSizes.
     */
    internal suspend fun downloadMedia(dataMediaPair: Pair<MyFile, BackupMediaData>) {
        val remoteFile = dataMediaPair.first
        val localFile = dataMediaPair.second
        val startTime = System.currentTimeMillis()
        val result = fileRepository.downloadMediaFile(
            remoteFile.id,
            localFile.file
        )
        val message = if (result is Result.Success) "Download" else "Download FAIL"
        updateProgress(remoteFile.sizeBytes)
        LogFacade.broadcast.logDebug("SHIT ${"BackupMediaWorker $backupSource: $message: Time = ${(System.currentTimeMillis() - startTime)}, size = ${remoteFile.sizeBytes} B -> ${localFile.sizeBytes} B, name = ${localFile.name}"}")
    }

    /**
     * Overwrites the remote file, by its id, with the local file and metadata. It counts the local
     * sizeBytes, matching what sumSizes adds for remote updates.
     */
    internal suspend fun updateMedia(dataMediaPair: Pair<MyFile, BackupMediaData>) {
        val remoteFile = dataMediaPair.first
        val localFile = dataMediaPair.second
        val startTime = System.currentTimeMillis()
        val result = fileRepository.modifyMediaFile(
            localFile.file,
            remoteFile.id,
            localFile.name,
            localFile.mimeType
        )
        val message = if (result is Result.Success) "Update" else "Update FAIL"
        updateProgress(localFile.sizeBytes)
        LogFacade.broadcast.logDebug("SHIT ${"BackupMediaWorker $backupSource: $message: Time = ${(System.currentTimeMillis() - startTime)}, size = ${localFile.sizeBytes / 1024} KB, name = ${localFile.name}"}")
    }

    /**
     * Takes a pair rather than two arguments because uploadFiles hands the executor a list of
     * (media, parent id) pairs.
     */
    private suspend fun uploadMedia(mediaDataByParent: Pair<BackupMediaData, String>) {
        val mediaData = mediaDataByParent.component1()
        val parentId = mediaDataByParent.component2()

        val startTime = System.currentTimeMillis()
        val result = fileRepository.uploadMediaFile(
            file = mediaData.file,
            name = mediaData.name,
            mimeType = mediaData.mimeType,
            parentFolderId = parentId
        )
        val message = if (result is Result.Success) "Upload" else "Upload FAIL"
        updateProgress(mediaData.sizeBytes)
        LogFacade.broadcast.logDebug("SHIT ${"BackupMediaWorker $backupSource: $message: Time = ${(System.currentTimeMillis() - startTime)}, size = ${mediaData.sizeBytes / 1024} KB, name = ${mediaData.name}"}")
    }

    /**
     * Each list adds the same size that its transfer method later passes to updateProgress.
     * Downloads and local updates add the remote size, uploads add the media size, and remote
     * updates add the local size. Deletes are not counted.
     */
    private fun sumSizes(
        dataForDownload: List<Pair<MyFile, BackupMediaData>>,
        mediaDataForUpload: List<BackupMediaData>,
        localFilesForUpdate: List<Pair<MyFile, BackupMediaData>>,
        remoteFilesForUpdate: List<Pair<MyFile, BackupMediaData>>,
    ): Long {
        return dataForDownload.sumOf { it.first.sizeBytes } +
        mediaDataForUpload.sumOf { it.sizeBytes } +
        localFilesForUpdate.sumOf { it.first.sizeBytes } +
        remoteFilesForUpdate.sumOf { it.second.sizeBytes }
    }

    /**
     * For each remote file, the first nonExistingLocalMedia entry with the same name is paired
     * with it; remote files with no such entry are dropped.
     */
    private fun collectDownloadPairs(
        fileInfo: BackupMediaInfo,
        remoteFiles: List<MyFile>,
    ): List<Pair<MyFile, BackupMediaData>> {
        val dataList = mutableListOf<Pair<MyFile, BackupMediaData>>()
        for (remote in remoteFiles) {
            fileInfo.nonExistingLocalMedia.find { remote.name == it.name }?.let { local ->
                dataList.add(remote to local)
            }
        }
        return dataList
    }

    /**
     * A remote file is deleted only when no entry in allLocalMedia has its name. With local names
     * [a, b] and remote [a, c], only c is returned.
     */
    private fun collectDeleteList(
        fileInfo: BackupMediaInfo,
        remoteFiles: List<MyFile>,
    ): List<MyFile> {
        val allFileNames = fileInfo.allLocalMedia.map { it.name }
        return remoteFiles.filter { remote -> !allFileNames.contains(remote.name) }
    }

    /**
     * Pairs a remote file with a same-named existing local file when the local file on disk is
     * shorter than the remote one. For example, 900 bytes local against 1000 remote is pulled
     * down. Equal sizes produce no pair.
     */
    private fun collectLocalUpdates(
        fileInfo: BackupMediaInfo,
        remoteFiles: List<MyFile>,
    ): List<Pair<MyFile, BackupMediaData>> {
        val dataList = mutableListOf<Pair<MyFile, BackupMediaData>>()
        for (remote in remoteFiles) {
            fileInfo.existingLocalMedia.find { remote.name == it.name }?.let { local ->
                if (local.file.length() < remote.sizeBytes) {
                    dataList.add(remote to local)
                }
            }
        }
        return dataList
    }

    /**
     * This is the mirror of collectLocalUpdates: the pair is kept when the remote copy is smaller
     * than the local file's disk length, so that the local file is pushed up. Because both checks
     * use strict comparisons, a pair can land in only one of the two lists.
     */
    private fun collectRemoteUpdates(
        fileInfo: BackupMediaInfo,
        remoteFiles: List<MyFile>,
    ): List<Pair<MyFile, BackupMediaData>> {
        val dataList = mutableListOf<Pair<MyFile, BackupMediaData>>()
        for (remote in remoteFiles) {
            fileInfo.existingLocalMedia.find { remote.name == it.name }?.let { local ->
                if (remote.sizeBytes < local.file.length()) {
                    dataList.add(remote to local)
                }
            }
        }
        return dataList
    }

    /**
     * Only existingLocalMedia whose names are absent remotely are uploaded. LOCAL takes all of
     * them, while DRIVE skips any file over the limit below. Skipped files are not counted in
     * totalBytes either.
     */
    private fun collectUnmatchedLocalMedia(
        fileInfo: BackupMediaInfo,
        remoteFiles: List<MyFile>,
    ): List<BackupMediaData> {
        val remoteNames = remoteFiles.map { it.name }
        val mediaDataForUpload = mutableListOf<BackupMediaData>()
        for (data in fileInfo.existingLocalMedia) {
            if (!remoteNames.contains(data.name)) {
                when (backupSource) {
                    BackupSource.LOCAL -> {
                        mediaDataForUpload.add(data)
                    }
                    BackupSource.DRIVE -> {
                        // A 10_485_760-byte file is still uploaded; 10_485_761 is not.
                        if (data.sizeBytes <= 10_485_760) { // size up to 10 MB
                            mediaDataForUpload.add(data)
                        }
                    }
                }
            }
        }

        return mediaDataForUpload
    }

    /**
     * Steps run strictly in sequence, and each batch finishes before the next starts. Any
     * getOrThrow failure, a busy lock file or any other exception jumps to the catch block and
     * yields failure(). Failures of single transfers are only logged.
     */
    suspend fun doWork(newBackupSource: BackupSource): ListenableWorker.Result {
        backupSource = newBackupSource
        // Stays null until this run has made its own lock file, so the catch block never removes a
        // lock held by another backup.
        var createdLockFile: MyFile? = null
        try {
            LogFacade.broadcast.logDebug("SHIT ${"BackupMediaWorker $backupSource: start"}")

            setStatus(BackupStatus.WAITING)
            backupStatusService.setProgress(backupSource, ProgressData(isVisible = true, isIndeterminate = true))

            fileRepository = fileRepositoryProvider.resolveService(backupSource)

            // Only the LOCAL source ensures its root folder exists before the lock check and
            // listing use it.
            if (backupSource == BackupSource.LOCAL) {
                fileRepository.createFolderIfNotExists(fileRepository.rootFolderId()).getOrThrow()
            }

            // Another backup holds the lock file
            if (!LockfileCheckCoroutine(fileRepository)) {
                throw CheckLockfileException()
            }

            // Created only after the check above passes. From here on, createdLockFile lets the
            // catch block clean it up.
            val lockFile = BackupUtils.createLockFile(fileRepository, startTime)
            createdLockFile = lockFile

            // The remote listing is taken once, before any transfer. Every collect method works on
            // this single snapshot, and the files uploaded by this run are not in it.
            val root = fileRepository.listFiles(fileRepository.rootFolderId()).getOrThrow()
            val resourcesFolder = getResourcesFolder(root)
            val remoteFiles = fileRepository.listFiles(resourcesFolder.id).getOrThrow()

            val fileInfo = backupService.getBackupMediaInfo()

            // All five lists are built before any transfer changes the remote folder or local
            // files.
            val dataForDownload = collectDownloadPairs(fileInfo, remoteFiles)
            val mediaDataForUpload = collectUnmatchedLocalMedia(fileInfo, remoteFiles)
            val localFilesForUpdate = collectLocalUpdates(fileInfo, remoteFiles)
            val remoteFilesForUpdate = collectRemoteUpdates(fileInfo, remoteFiles)
            val filesForDelete = collectDeleteList(fileInfo, remoteFiles)

            LogFacade.broadcast.logDebug("SHIT ${"BackupMediaWorker $backupSource: dataForDownload[${dataForDownload.size}] = ${dataForDownload.map { it.first.name }}"}")
            LogFacade.broadcast.logDebug("SHIT ${"BackupMediaWorker $backupSource: mediaDataForUpload[${mediaDataForUpload.size}] = ${mediaDataForUpload.map { it.name }}"}")
            LogFacade.broadcast.logDebug("SHIT ${"BackupMediaWorker $backupSource: localFilesForUpdate[${localFilesForUpdate.size}] = $localFilesForUpdate"}")
            LogFacade.broadcast.logDebug("SHIT ${"BackupMediaWorker $backupSource: remoteFilesForUpdate[${remoteFilesForUpdate.size}] = $remoteFilesForUpdate"}")
            LogFacade.broadcast.logDebug("SHIT ${"BackupMediaWorker $backupSource: filesForDelete[${filesForDelete.size}] = $filesForDelete"}")

            // If every list is empty, totalBytes stays 0. updateProgress then divides by 1, and
            // the bar shows 0%.
            totalBytes = sumSizes(dataForDownload, mediaDataForUpload, localFilesForUpdate, remoteFilesForUpdate)

            setStatus(BackupStatus.BACKUP_MEDIA)
            updateProgress(0)

            // Downloads run before uploads, updates and deletes. Each call returns only when its
            // whole batch is done.
            downloadFiles(dataForDownload)
            LogFacade.broadcast.logDebug("SHIT ${"BackupMediaWorker $backupSource: complete downloadMedia"}")

            uploadFiles(mediaDataForUpload, resourcesFolder.id)
            LogFacade.broadcast.logDebug("SHIT ${"BackupMediaWorker $backupSource: complete uploadMedia"}")

            updateLocalFiles(localFilesForUpdate)
            LogFacade.broadcast.logDebug("SHIT ${"BackupMediaWorker $backupSource: complete updateLocalFiles"}")

            updateRemoteFiles(remoteFilesForUpdate)
            LogFacade.broadcast.logDebug("SHIT ${"BackupMediaWorker $backupSource: complete updateRemoteFiles"}")

            // Deletes add no bytes, so the bar goes back to indeterminate while they run.
            backupStatusService.setProgress(backupSource, ProgressData(isVisible = true, isIndeterminate = true))

            deleteFiles(filesForDelete)
            LogFacade.broadcast.logDebug("SHIT ${"BackupMediaWorker $backupSource: complete deleteMedia"}")

            setStatus(BackupStatus.ENDING)
            // The delete result is not checked here, so a lock file that fails to delete does not
            // stop the success path.
            fileRepository.deleteFile(lockFile.id)

            LogFacade.broadcast.logDebug("SHIT ${"BackupMediaWorker $backupSource: SUCCESS"}")

            // The last backup time is saved only on this path, after the lock file is removed.
            backupStatusService.saveLastBackupTime(backupSource, System.currentTimeMillis())
            setStatus(BackupStatus.DEFAULT)
            backupStatusService.setProgress(backupSource, ProgressData(isVisible = false, isIndeterminate = true))
            analytics.logBackupSuccess()

            return ListenableWorker.Result.success()

        } catch (exception: Exception) {
            // Removes the lock only if this run created it. The status then goes to FAIL, and the
            // progress bar is hidden.
            createdLockFile?.let { fileRepository.deleteFile(it.id) }
            setStatus(BackupStatus.FAIL)
            backupStatusService.setProgress(backupSource, ProgressData(isVisible = false, isIndeterminate = true))
            analytics.logBackupError(backupSource, exception)
            FirebaseCrashlytics.getInstance().recordException(exception)
            LogFacade.broadcast.logDebug("SHIT ${"BackupMediaWorker $backupSource: errorBackupMedia Exception: $exception"}")
            LogFacade.broadcast.logException(exception)
            return ListenableWorker.Result.failure()
        }
    }

    /**
     * Uses the first root entry named "resources". If there is none, it creates that folder under
     * the root, and a failed create throws into doWork's catch.
     */
    private suspend fun getResourcesFolder(root: List<MyFile>): MyFile {
        return root.find { it.name == "resources" }
            ?: fileRepository.createFolder("resources", fileRepository.rootFolderId()).getOrThrow()
    }

    /**
     * Status is always stored under the current backupSource, so it needs doWork to have set that
     * field first.
     */
    private fun setStatus(status: BackupStatus) {
        backupStatusService.setStatus(backupSource, status)
    }

    /**
     * Each batch method wraps its list in a TaskExecutor with the value 2 and Dispatchers.IO, and
     * it suspends until doTasks returns.
     */
    private suspend fun deleteFiles(filesForDelete: List<MyFile>) {
        taskexec.TaskExecutor(
            filesForDelete,
            2,
            Dispatchers.IO,
        ) {
            deleteMedia(it)
        }.doTasks()
    }

    private suspend fun downloadFiles(dataForDownload: List<Pair<MyFile, BackupMediaData>>) {
        taskexec.TaskExecutor(
            dataForDownload,
            2,
            Dispatchers.IO,
        ) {
            downloadMedia(it)
        }.doTasks()
    }

    /**
     * Local updates reuse downloadMedia, because they too replace the local file with the larger
     * remote copy.
     */
    private suspend fun updateLocalFiles(localFilesForUpdate: List<Pair<MyFile, BackupMediaData>>) {
        taskexec.TaskExecutor(
            localFilesForUpdate,
            2,
            Dispatchers.IO,
        ) {
            downloadMedia(it)
        }.doTasks()
    }

    /**
     * The parameter name is reused from updateLocalFiles, but it receives the remote-update pairs
     * that updateMedia pushes to the source.
     */
    private suspend fun updateRemoteFiles(localFilesForUpdate: List<Pair<MyFile, BackupMediaData>>) {
        taskexec.TaskExecutor(
            localFilesForUpdate,
            2,
            Dispatchers.IO,
        ) {
            updateMedia(it)
        }.doTasks()
    }

    /**
     * Pairs every item with the same resources folder id, so that uploadMedia gets its parent from
     * the pair.
     */
    private suspend fun uploadFiles(mediaDataForUpload: List<BackupMediaData>, parentId: String) {
        taskexec.TaskExecutor(
            mediaDataForUpload.map { it to parentId },
            2,
            Dispatchers.IO,
        ) {
            uploadMedia(it)
        }.doTasks()
    }

    /**
     * Can be called from transfer tasks running on the IO dispatcher, so the increment and read of
     * doneBytes happen under a lock on this instance. The shadowing val keeps the value read
     * inside that lock.
     */
    private fun updateProgress(additionalBytes: Long) {
        @Suppress("NAME_SHADOWING")
        val doneBytes = synchronized(this) {
            doneBytes += additionalBytes
            doneBytes
        }
        // Percent is computed in Long before toInt and then clamped to 0..100. For example, 2500
        // of 10000 bytes gives 25, and if done exceeds the total the result stays at 100.
        backupStatusService.setProgress(
            backupSource,
            ProgressData(
                isVisible = true,
                isIndeterminate = false,
                progress = (doneBytes * 100 / totalBytes.coerceAtLeast(1L)).toInt()
                    .let { it.coerceIn(0..100) },
            )
        )
    }

}
