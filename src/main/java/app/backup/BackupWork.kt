/*
 * Runs one backup pass against the given BackupSource. It takes a lock file in the repository
 * root, pulls the newest remote backup into local data when needed, then writes the current data
 * and info files and a success marker. doWork drives the sequence and publishes status and
 * progress through BackupStatusStore at each stage. updateLocalData sets the version flag and
 * returns the success marker, whose timestamp decides whether writeData and writeInfo overwrite
 * existing files or create new ones. backupSource and fileRepository are lateinit and set inside
 * doWork, so the helpers must only run after that.
 */
package app.backup

import androidx.core.os.bundleOf
import androidx.work.ListenableWorker
import app.logging.LogFacade
import app.model2.getOrThrow
import app.notes.util.AnalyticsLogger
import app.init.AppPreferences
import app.core.GoogleSignInManager
import app.json.toJson
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lornenix.maxnote.domain.ProgressData
import com.lornenix.maxnote.domain.backup.BackupStatus
import com.lornenix.maxnote.domain.backup.BackupStatus.BACKUP
import com.lornenix.maxnote.domain.backup.BackupStatus.DEFAULT
import com.lornenix.maxnote.domain.backup.BackupStatus.ENDING
import com.lornenix.maxnote.domain.backup.BackupStatus.ERROR_OLD_APP_VERSION
import com.lornenix.maxnote.domain.backup.BackupStatus.FAIL
import com.lornenix.maxnote.domain.backup.BackupStatus.UPDATING
import com.lornenix.maxnote.domain.backup.BackupStatus.WAITING
import com.lornenix.maxnote.domain.backup.model.BackupData
import com.lornenix.maxnote.domain.backup.model.BackupInfo
import com.lornenix.maxnote.domain.backup.model.BackupSchemeVersionKt
import com.lornenix.maxnote.service.backup.BackupSource
import com.lornenix.maxnote.service.backup.BackupSource.LOCAL
import com.lornenix.maxnote.service.backup.CheckLockfileException
import com.squareup.moshi.Moshi
import kotlinx.coroutines.coroutineScope

class BackupWork(
    private val backupStatusService: BackupStatusStore,
    private val backupService: BackupService,
    private val fileRepositoryProvider: BackupServiceProvider,
    private val prefs: AppPreferences,
    private val analytics: AnalyticsLogger,
    private val googleAccountService: GoogleSignInManager,
) {
    /**
     * Assigned at the start of each doWork call, before setStatus or clearProgress can read it.
     */
    private lateinit var backupSource: BackupSource
    private lateinit var fileRepository: FileRepository

    private var appUuidChanged: Boolean = false
    /**
     * Set by updateLocalData when the newest remote info has a higher versionCode than the current
     * scheme; doWork then stops with ERROR_OLD_APP_VERSION.
     */
    private var oldAppVersion: Boolean = false

    /**
     * Captured once per instance and reused for the lock file, the names of new data, info and
     * success files, and the stored timestamp after success.
     */
    private val startTime = System.currentTimeMillis()

    suspend fun doWork(
        backupSource: BackupSource,
        cleanBackup: Boolean,
    ): ListenableWorker.Result {
        this.backupSource = backupSource
        // Declared outside the try so the catch block deletes a lock file only when this run
        // created one.
        var createdLockFile: MyFile? = null

        try {
            LogFacade.broadcast.logDebug("SHIT BackupWorker $backupSource: start")

            setStatus(WAITING)
            // The first ProgressData argument is true here and false in clearProgress, which every
            // exit path calls.
            backupStatusService.setProgress(this.backupSource, ProgressData(true, true))

            fileRepository = fileRepositoryProvider.resolveService(backupSource)
            // Only the LOCAL source makes sure the root folder exists before it is listed.
            if (backupSource == LOCAL) fileRepository.createFolderIfNotExists(fileRepository.rootFolderId()).getOrThrow()

            // true when no other backup holds the lock
            if (coroutineScope {
                    // Any file whose name starts with "lockfile-" blocks the run, including one from
                    // an earlier run that did not reach its delete.
                    fileRepository.listFiles(fileRepository.rootFolderId()).getOrThrow()
                        .none { it.name.startsWith("lockfile-") }
                }) {
                // Recorded in createdLockFile so any later exception removes it in the catch
                // block.
                val lockFile = BackupUtils.createLockFile(fileRepository, startTime)
                createdLockFile = lockFile

                setStatus(UPDATING)
                // Listed again after the lock is created; updateLocalData only looks at "success-"
                // names and the "backups" folder.
                val rootFiles = fileRepository.listFiles(fileRepository.rootFolderId()).getOrThrow()
                val localDataFile = updateLocalData(rootFiles, cleanBackup)

                // The return skips the catch block, so the lock is deleted here and nothing is
                // written.
                if (oldAppVersion) {
                    fileRepository.deleteFile(lockFile.id)
                    setStatus(ERROR_OLD_APP_VERSION)
                    clearProgress()
                    analytics.logEvent(null, "error_backup_old_app_version")
                    LogFacade.broadcast.logDebug("SHIT BackupWorker $backupSource: errorBackup OldAppVersion")
                    return ListenableWorker.Result.Failure()
                }

                setStatus(BACKUP)
                coroutineScope {
                    // Reuses an existing "backups" folder or creates one under the root.
                    val backupsFolder = rootFiles.firstOrNull { it.name == "backups" }
                        ?: fileRepository.createFolder("backups", fileRepository.rootFolderId()).getOrThrow()
                    val backupFiles = fileRepository.listFiles(backupsFolder.id).getOrThrow()
                    // Non-null only when updateLocalData returned a marker. For "success-X", files
                    // starting with "data-X" and "info-X" are overwritten in place. For a clean
                    // backup or no marker it is null, and new files are named from startTime.
                    val timestamp = localDataFile?.name?.removePrefix("success-")
                    val lastDataFile = timestamp?.let { backupFiles.firstOrNull { file -> file.name.startsWith("data-$it") } }
                    val lastInfoFile = timestamp?.let { backupFiles.firstOrNull { file -> file.name.startsWith("info-$it") } }
                    val backupData = backupService.getBackupData()
                    writeData(backupsFolder, lastDataFile, backupData)
                    writeInfo(backupsFolder, lastInfoFile, backupService.getBackupInfo(backupData, startTime))
                    // Runs only after both writes succeed, because each write throws on failure.
                    markSuccess(timestamp)
                }

                setStatus(ENDING)
                fileRepository.deleteFile(lockFile.id)

                LogFacade.broadcast.logDebug("SHIT BackupWorker $backupSource: success")
                backupStatusService.saveLastBackupTime(backupSource, System.currentTimeMillis())
                // Next run compares this value with the remote info's timeCreated to decide
                // whether to import; startTime is the same value passed to getBackupInfo.
                backupStatusService.putStoredTimestamp(backupSource, startTime)
                setStatus(DEFAULT)
                clearProgress()

                analytics.logEvent(null, "backup_success")
            } else {
                // Sends the lock-held case through the shared failure handling in the catch block.
                throw CheckLockfileException()
            }

            return ListenableWorker.Result.Success()
        } catch (e: Exception) {
            createdLockFile?.let { fileRepository.deleteFile(it.id) }
            setStatus(FAIL)
            clearProgress()
            // Only the two recoverable auth exceptions sign the user out, in both
            // GoogleSignInManager and its client; other exceptions are just reported.
            when (e) {
                is UserRecoverableAuthException,
                is UserRecoverableAuthIOException,
                -> {
                    googleAccountService.signOut(fromException = true)
                    googleAccountService.googleSignInClient.signOut()
                }
            }

            analytics.logEvent(
                bundleOf("source" to backupSource.name, "name" to e::class.java.simpleName),
                "error_backup_exception",
            )
            FirebaseCrashlytics.getInstance().recordException(e)

            "BackupWorker $backupSource: errorBackup Exception: $e".also {
                LogFacade.broadcast.logDebug("SHIT $it")
                LogFacade.broadcast.logException(e)
            }
        }

        // Reached only from the catch block, since the try returns on every other path.
        return ListenableWorker.Result.Failure()
    }

    private fun clearProgress() {
        backupStatusService.setProgress(backupSource, ProgressData(false, true))
    }

    private fun setStatus(status: BackupStatus) {
        backupStatusService.setStatus(backupSource, status)
    }

    /**
     * Returns the success marker whose files should be updated in place, or null when new files
     * must be created. Null comes back for a clean backup, no marker, a newer scheme version or
     * unparsable data.
     */
    private suspend fun updateLocalData(
        folderFiles: List<MyFile>,
        cleanBackup: Boolean,
    ): MyFile? {
        if (cleanBackup) {
            analytics.logEvent(null, "backup_clean")
            LogFacade.broadcast.logDebug("SHIT BackupWorker $backupSource: cleanBackup")
            return null
        }

        // The newest marker by creation time; its name suffix is the key for the matching data and
        // info files.
        val lastSuccesFile = folderFiles
            .filter { it.name.startsWith("success-") }
            .maxByOrNull { it.timeCreated }
            ?: return null

        val latestBackupTimestamp = lastSuccesFile.name.removePrefix("success-")

        // first throws if the folder or file is missing, and doWork's catch turns that into FAIL.
        val backupsFolderFile = folderFiles.first { it.name == "backups" }
        val backupFiles = fileRepository.listFiles(backupsFolderFile.id).getOrThrow()

        val infoFileName = "info-${latestBackupTimestamp}"
        val infoFile = backupFiles.first { file -> file.name.startsWith(infoFileName) }

        val json = fileRepository.readFile(
            fileId = infoFile.id,
        ).getOrThrow()

        val backupInfo = Moshi
            .Builder()
            .build()
            .adapter(BackupInfo::class.java)
            .fromJson(json)
            ?: error("Moshi can't parse: '$json'")

        // A backup written with a newer scheme is never imported; the flag makes doWork abort.
        if (backupInfo.versionCode > BackupSchemeVersionKt.getCURRENT_BACKUP_SCHEME_VERSION().code) {
            oldAppVersion = true
            return null
        }

        appUuidChanged = backupInfo.appUuid != prefs.appUuid
        // LOCAL ignores an appUuid change, while other sources also import when another install
        // wrote the backup. Example: a matching timestamp and the same uuid skip the import and
        // return the marker, so the files are overwritten in place.
        val needUpdate = if (backupSource == LOCAL) {
            backupInfo.timeCreated != backupStatusService.getStoredTimestamp(backupSource)
        } else {
            appUuidChanged
                    || backupInfo.timeCreated != backupStatusService.getStoredTimestamp(backupSource)
        }

        if (!needUpdate) {
            LogFacade.broadcast.logDebug("SHIT BackupWorker $backupSource: skip local data update")
            return lastSuccesFile
        }

        val dataFileName = "data-${latestBackupTimestamp}"
        val dataFile = backupFiles.first { file -> file.name.startsWith(dataFileName) }

        val backupDataJson = fileRepository.readFile(
            fileId = dataFile.id,
        ).getOrThrow()

        // A parse failure is reported and returns null, so the run goes on and writes fresh files
        // instead of failing.
        val remoteData = runCatching {
            backupService.parseBackupData(
                backupInfo = backupInfo,
                backupDataFileContent = backupDataJson,
            )
        }.getOrElse { e ->
            analytics.logEvent(null, "error_backup_data_from_json")
            LogFacade.broadcast.logException(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            LogFacade.broadcast.logDebug("SHIT BackupWorker $backupSource: errorBackup Data_FromJson: $e")
            return null
        }

        // doWork calls this before getBackupData, so imported remote data is part of what gets
        // written back.
        backupService.updateLocalData(remoteData)

        LogFacade.broadcast.logDebug("SHIT BackupWorker $backupSource: local data updated")

        return lastSuccesFile
    }

    private suspend fun writeData(
        folder: MyFile,
        lastDataFile: MyFile?,
        backupData: BackupData,
    ) {
        val json = backupData.toJson()
        // The existing file keeps its id and name; only its content is replaced.
        if (lastDataFile != null) { // update existing
            fileRepository.updateFile(
                fileId = lastDataFile.id,
                name = lastDataFile.name,
                content = json,
            ).getOrThrow()
        } else { // create new
            // The lookups in doWork use startsWith, so the ".json" suffix does not stop a later
            // match on "data-" plus the timestamp.
            val name = "data-" + BackupUtils.formatTimestamp(startTime) + ".json"
            fileRepository.createFile(
                name = name,
                parentFolderId = folder.id,
                content = json,
            ).getOrThrow()
        }
    }

    private suspend fun writeInfo(
        folder: MyFile,
        lastInfoFile: MyFile?,
        backupInfo: BackupInfo,
    ) {
        val json = backupInfo.toJson()
        if (lastInfoFile != null) { // update existing
            fileRepository.updateFile(
                fileId = lastInfoFile.id,
                name = lastInfoFile.name,
                content = json,
            ).getOrThrow()
        } else { // create new
            val name = "info-" + BackupUtils.formatTimestamp(startTime) + ".json"
            fileRepository.createFile(
                name = name,
                parentFolderId = folder.id,
                content = json,
            ).getOrThrow()
        }
    }

    private suspend fun markSuccess(timestamp: String?) {
        // When timestamp is null, the marker takes the same formatted startTime as the newly
        // created data and info files, which links them for the next run's lookup.
        val markerTimestamp = timestamp ?: BackupUtils.formatTimestamp(startTime)
        // The content is empty; only the name carries the timestamp key.
        fileRepository.createFile("success-$markerTimestamp", fileRepository.rootFolderId(), "").getOrThrow()
    }
}
