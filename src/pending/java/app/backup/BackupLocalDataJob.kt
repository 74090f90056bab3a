/*
 * Writes one backup of the app's data into the "backups" folder, either as a new backup or under
 * the name of the previous one. When the app uuid is unchanged and the previous success marker is
 * under 24 hours old, that backup's info and data files are found and handed to the writers, and
 * the old marker is deleted. BackupInfo is built from the loaded data, and info and data are then
 * written concurrently in the given scope. markSuccess runs only after both writes finish.
 */
package app.backup

import app.model2.getOrThrow
import com.lornenix.maxnote.domain.backup.model.BackupInfo
import com.lornenix.maxnote.domain.backup.model.CURRENT_BACKUP_SCHEME_VERSION
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import java.util.Calendar

class BackupLocalDataJob(
    private val files: List<MyFile>,
    private val work: BackupWork,
    private val previousBackup: MyFile?
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // An existing "backups" entry in the listing is reused; otherwise the folder is created
        // under the backup folder path. getOrThrow stops the job if either step fails.
        val backupsFile = files.firstOrNull { it.name == "backups" }
            ?: work.fileRepository.createFolder("backups", work.fileRepository.getBackupFolderPath()).getOrThrow()

        val backupsFiles = work.fileRepository.listFiles(backupsFile.id).getOrThrow()
        val isSingleBackup = work.appUuidChanged.not() && previousBackup != null
        // The previous backup is overwritten only if it was made less than 24 hours ago
        val backupName = if (isSingleBackup) {
            // Marker names look like "success-<timestamp>". The timestamp is kept only while now
            // is before it plus 24 hours, so a backup made at 10:00 is reused until 10:00 the next
            // day.
            previousBackup!!.name
                .replace("success-", "")
                .takeIf { timestamp ->
                    val cal = Calendar.getInstance()
                    val date = BackupUtils.TIMESTAMP_FORMAT.parse(timestamp)
                        ?: error("Can't parse time: $timestamp")
                    cal.timeInMillis = date.time
                    cal.add(Calendar.HOUR_OF_DAY, 24)
                    Calendar.getInstance().before(cal)
                }
        } else {
            null
        }
        val isSingleBackupInInterval = backupName != null
        val infoFile: MyFile? = if (isSingleBackupInInterval) {
            // first throws if the listing has no matching file, so a reused name needs both its
            // info file and its data file.
            backupsFiles.first { it.name.startsWith("info-$backupName") }
        } else {
            null
        }
        val dataFile: MyFile? = if (isSingleBackupInInterval) {
            backupsFiles.first { it.name.startsWith("data-$backupName") }
        } else {
            null
        }
        val backupData = work.backupService.loadBackupData()
        val backupInfo = BackupInfo(
            work.backupService.parseBackupData.getVersion(),
            work.startTime,
            backupData.notes.size,
            backupData.categories.size,
            backupData.attachments.size,
            CURRENT_BACKUP_SCHEME_VERSION.code
        )
        if (isSingleBackupInInterval) {
            // The old marker is removed before writing, so a failed write leaves no success marker
            // for this name.
            previousBackup?.id?.let { work.fileRepository.deleteFile(it) }
        }
        val infoJob = scope.async {
            work.writeInfo(backupsFile, infoFile, backupInfo)
        }
        val dataJob = scope.async {
            work.writeData(backupsFile, dataFile, backupData)
        }
        // awaitAll rethrows the first failure, which means markSuccess is skipped.
        awaitAll(infoJob, dataJob)
        work.markSuccess(backupName)
    }
}
