/*
 * Decides when automatic backups are due and hands each due backup to WorkManager as a unique,
 * expedited one-time job. checkAutoBackups visits every BackupSource, compares the last backup
 * time from the status store with that source's interval and, when the source is overdue and
 * enabled, calls enqueueBackup. enqueueBackup marks the source SCHEDULED in the same store unless
 * it is loading, then enqueues BackupWorker with the source name and clean flag as input data.
 */
package app.backup

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.lornenix.maxnote.domain.backup.BackupStatus
import com.lornenix.maxnote.service.backup.BackupSource
import com.lornenix.maxnote.service.backup.BackupWorker
import java.util.concurrent.TimeUnit

/**
 * Needs the context to reach WorkManager, and the status store for last backup times, statuses and
 * the local auto-backup preference.
 */
class BackupScheduler(
    private val context: Context,
    private val backupStatusService : BackupStatusStore) {

    companion object {
        /**
         * Local backups fall due 6 hours after the last one and Drive backups after 24 hours.
         */
        val LOCAL_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(6)
        val DRIVE_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(24)
    }

    fun checkAutoBackups() {
        BackupSource.values().forEach { source ->
            val lastTime = backupStatusService.getLastBackupTime(source)
            val interval = when (source) {
                BackupSource.LOCAL -> LOCAL_INTERVAL_MILLIS
                BackupSource.DRIVE -> DRIVE_INTERVAL_MILLIS
            }

            // The comparison is strict. For a local backup last run at 10:00, 10:00 plus 6 hours
            // is 16:00, so the source is due only after 16:00 and not at 16:00 exactly.
            if (lastTime + interval < System.currentTimeMillis()) {
                val isEnabled = when (source) {
                    // The local auto-backup switch defaults to true when the key has never been
                    // stored, while Drive is always treated as enabled.
                    BackupSource.LOCAL -> backupStatusService.backupPrefsService.backupPrefs.prefs.getBoolean("KEY_IS_AUTO_LOCAL_BACKUP_ENABLED", true)
                    BackupSource.DRIVE -> true
                }

                if (isEnabled) {
                    // Automatic runs always pass false for the clean flag.
                    enqueueBackup(source, false)
                }
            }
        }
    }

    fun enqueueBackup(backupSource: BackupSource, cleanBackup: Boolean) {
        // A source that is loading keeps its status, but the work request below is still
        // submitted.
        if (backupStatusService.getStatus(backupSource).isNotLoading()) {
            backupStatusService.setStatus(backupSource, BackupStatus.SCHEDULED)
        }

        // Only Drive backups wait for a connected network, and local backups carry no constraints.
        val constraints = Constraints.Builder().apply {
            if (backupSource == BackupSource.DRIVE) {
                setRequiredNetworkType(NetworkType.CONNECTED)
            }
        }.build()

        val inputData = workDataOf(
            "backup_source" to backupSource.name,
            "clean_backup" to cleanBackup
        )

        // With DROP_WORK_REQUEST, a request that cannot run expedited because quota is used up is
        // dropped and does not run as normal work.
        val work = OneTimeWorkRequest.Builder(BackupWorker::class.java)
            .addTag("MaxNote")
            .setConstraints(constraints)
            .setExpedited(OutOfQuotaPolicy.DROP_WORK_REQUEST)
            .setInputData(inputData)
            .build()

        // The unique name is built per source, so LOCAL and DRIVE jobs are independent. With KEEP,
        // an enqueue while that source's job is still pending or running is ignored.
        WorkManager.getInstance(context)
            .enqueueUniqueWork("MaxNoteBackupWork" + backupSource.name, ExistingWorkPolicy.KEEP, work)
    }
}
