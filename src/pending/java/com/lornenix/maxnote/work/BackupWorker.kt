/*
 * Runs one backup pass as a coroutine worker. It checks the shared backup state, gets the last
 * signed-in account and checks the remote lock, then creates a lock file named with the start
 * time. Next it restores the latest successful backup when another installation made it, uploads
 * the backup, and deletes the lock. Each stage is published through BackupManager status updates
 * and its progress value. The drive and oldAppVersion fields carry state from doWork into
 * updateLocalData and back, so drive must be assigned before updateLocalData runs.
 */
package com.lornenix.maxnote.work

import android.content.Context
import androidx.core.content.edit
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.lornenix.maxnote.AppPreferences
import com.lornenix.maxnote.analytics.Analytics
import com.lornenix.maxnote.backup.BackupService
import com.lornenix.maxnote.di.worker.WorkerFactory
import com.lornenix.maxnote.domain.ProgressData
import com.lornenix.maxnote.domain.backup.BackupStatus
import com.lornenix.maxnote.domain.backup.model.BackupData
import com.lornenix.maxnote.domain.backup.model.BackupInfo
import com.lornenix.maxnote.domain.backup.model.CURRENT_BACKUP_SCHEME_VERSION
import com.lornenix.maxnote.domain.drive.DriveFile
import com.lornenix.maxnote.drive.BackupManager
import com.lornenix.maxnote.drive.DownloadRequest
import com.lornenix.maxnote.drive.DriveClient
import com.lornenix.maxnote.drive.DriveFileFormat
import com.lornenix.maxnote.util.await
import com.lornenix.maxnote.util.withIo
import com.squareup.moshi.Moshi
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

class BackupWorker(
    appContext: Context,
    params: WorkerParameters,
    private val backupService: BackupService,
    private val prefs: AppPreferences,
    private val analytics: Analytics
) : CoroutineWorker(appContext, params) {

    /**
     * Captured once at construction, so every call to formatStartTime in a run yields the same
     * lock file name.
     */
    private val startTime = System.currentTimeMillis()

    /**
     * Assigned in doWork before updateLocalData is called, and updateLocalData reads it, so
     * calling that method earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var drive: DriveClient

    private var appUuidChanged = false
    /**
     * Set by updateLocalData when the remote backup has a newer scheme code, and doWork checks it
     * right after that call.
     */
    private var oldAppVersion = false
    /**
     * When the input flag is true, updateLocalData skips restoring and returns null, so the upload
     * is given no success marker.
     */
    private val cleanBackup = inputData.getBoolean("clean_backup", false)

    override suspend fun doWork(): Result {
        return try {
            // Returns before any status or progress change, leaving the current state untouched.
            if (BackupManager.currentState().cannotStartWork) {
                return Result.failure()
            }

            BackupManager.updateStatus(status = BackupStatus.WAITING)
            // ProgressData(true, true) shows progress, and hideProgress later replaces it with
            // ProgressData(false, true).
            BackupManager.progress.value = ProgressData(true, true)

            val account = GoogleSignIn.getLastSignedInAccount(applicationContext)
            if (account == null) {
                BackupManager.updateStatus(status = BackupStatus.FAIL)
                hideProgress()
                analytics.track("error_backup_not_signed_in")
                return Result.failure()
            }
            drive = d.g.a.b.d2.i.k(account, applicationContext)

            // A false result ends the run before this run creates its own lock file.
            val canContinue = withIo { checkLock(drive) }
            if (!canContinue) {
                BackupManager.updateStatus(status = BackupStatus.FAIL)
                hideProgress()
                analytics.track("error_backup_check_lockfile")
                return Result.failure()
            }

            // The name is "lockfile-" followed by the start time in the yyyy-MM-dd-HH.mm.ss
            // pattern of BACKUP_DATE_FORMAT.
            val lockFile = drive.createFile("lockfile-${formatStartTime()}").await()
            BackupManager.updateStatus(status = BackupStatus.UPDATING)
            // This one listing is passed to both updateLocalData and backupData, so both work from
            // the same snapshot of the app data folder.
            val driveFiles = drive.listFiles("appDataFolder").await()
            val successFile = updateLocalData(driveFiles)

            if (oldAppVersion) {
                BackupManager.updateStatus(status = BackupStatus.ERROR_OLD_APP_VERSION)
                hideProgress()
                analytics.track("error_backup_old_app_version")
                return Result.failure()
            }

            BackupManager.updateStatus(status = BackupStatus.BACKUP)
            withIo {
                backupData(backupService, drive, driveFiles, successFile)
            }

            BackupManager.updateStatus(status = BackupStatus.ENDING)
            val lockFileId = lockFile.id
            drive.deleteFile(lockFileId)

            val now = System.currentTimeMillis()
            // The time is stored only after the upload and the lock deletion have completed
            // without throwing.
            prefs.sharedPreferences.edit {
                putLong("last_backup_time", now)
            }

            BackupManager.updateStatus(status = BackupStatus.DEFAULT)
            hideProgress()
            analytics.track("backup_success")

            // Media backup is queued only on this success path.
            BackupMediaWorker.enqueueUnique(applicationContext, overwriteExisting = false)

            Result.success()
        } catch (e: Exception) {
            n0.a.a.c(e)
            d.g.a.d.a.J().a(e)
            BackupManager.updateStatus(status = BackupStatus.FAIL)
            hideProgress()
            analytics.track("error_backup_exception")
            Result.failure()
        }
    }

    fun hideProgress() {
        BackupManager.progress.value = ProgressData(false, true)
    }

    /**
     * Restores the data of the latest successful backup when it was made by another installation.
     * Returns that backup's success marker, or null when there is none, the backup is cleaned
     * or the backup was made with a newer scheme version.
     */
    suspend fun updateLocalData(driveFiles: List<DriveFile>): DriveFile? {
        if (cleanBackup) {
            analytics.track("backup_clean")
            return null
        }

        // The newest success marker by creation time selects the backup. Its name after "success-"
        // is the time id shared by the info and data files. For example, "success-X" gives timeId
        // "X", which then matches files starting with info-X and data-X in the backups folder.
        val successFile = driveFiles
            .filter { it.name.startsWith(prefix = "success-") }
            .maxByOrNull { it.timeCreated } ?: return null

        val timeId = successFile.name.replace("success-", "")

        // first throws NoSuchElementException when the backups folder or the info file is missing.
        val backupDir = driveFiles.first { it.name == "backups" }.id
        val fileList = drive.listFiles(backupDir).await()
        val backupInfoFile = fileList.first { it.name.startsWith("info-$timeId") }
        val backupInfoFileContent = drive.downloadFile(
            format = DriveFileFormat.TEXT,
            request = DownloadRequest(drive, backupInfoFile.id)
        ).await()

        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(BackupInfo::class.java)
        val backupInfo = adapter.fromJson(backupInfoFileContent) ?: error("Moshi can't parse: '$backupInfoFileContent'")

        // A backup written with a higher scheme code than this app knows is never restored.
        if (backupInfo.versionCode > CURRENT_BACKUP_SCHEME_VERSION.code) {
            oldAppVersion = true
            return null
        } else if (backupInfo.appUuid != prefs.uuid) {
            appUuidChanged = true

            val backupFile = fileList.first { it.name.startsWith("data-$timeId") }
            val backupFileContent = drive.downloadFile(
                format = DriveFileFormat.TEXT,
                request = DownloadRequest(drive, backupFile.id)
            ).await()

            val dataMoshi = Moshi.Builder().build()
            val dataAdapter = dataMoshi.adapter(BackupData::class.java)
            val backupData = dataAdapter.fromJson(backupFileContent) ?: error("Moshi can't parse: '$backupFileContent'")

            // This restore finishes before doWork moves on to the BACKUP status and the upload.
            backupService.restore(backupData)
        }

        return successFile
    }

    fun formatStartTime(): String = BACKUP_DATE_FORMAT.format(startTime)

    /**
     * The providers are resolved at each createWorker call, not when the factory is injected.
     */
    class BackupWorkerFactory @Inject constructor(
        private val backupService: Provider<BackupService>,
        private val prefs: Provider<AppPreferences>,
        private val analytics: Provider<Analytics>
    ) : WorkerFactory {

        override fun createWorker(
            appContext: Context,
            params: WorkerParameters
        ): ListenableWorker =
            BackupWorker(
                appContext,
                params,
                backupService.get(),
                prefs.get(),
                analytics.get()
            )
    }

    companion object {
        val TIMEOUT_LONG_MILLIS = TimeUnit.SECONDS.toMillis(60)
        val TIMEOUT_SHORT_MILLIS = TimeUnit.SECONDS.toMillis(20)

        /**
         * Locale.ENGLISH keeps lock file names independent of the device locale.
         */
        val BACKUP_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd-HH.mm.ss", Locale.ENGLISH)
    }
}
