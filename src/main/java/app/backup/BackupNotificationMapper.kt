/*
 * Builds the notification content for a backup run from one fixed source. Each call reads that
 * source's last backup time, picks an icon and title by source, and asks the backup mapper for a
 * status message. It then packs these with the converted progress into a BackupNotificationVO.
 */
package app.backup

import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.ProgressData
import com.lornenix.maxnote.domain.backup.BackupStatus
import com.lornenix.maxnote.domain.toVO
import com.lornenix.maxnote.service.backup.BackupSource

class BackupNotificationMapper(
    private val service: BackupComponents,
    private val source: BackupSource,
) : (BackupStatus, ProgressData) -> BackupNotificationVO {

    override fun invoke(status: BackupStatus, data: ProgressData): BackupNotificationVO {
        val formatter = service.backupMapper
        // This is read on every call, so the message shows a backup time recorded after this
        // mapper was created.
        val lastBackupTime = service.backupStatusService.getLastBackupTime(backupSource = source)
        // Both when expressions cover LOCAL and DRIVE with no else branch, so a new BackupSource
        // value will not compile until it gets an icon and a title here.
        val icon = when (source) {
            BackupSource.LOCAL -> R.drawable.ic_drive_folder_upload
            BackupSource.DRIVE -> R.drawable.ic_backup
        }
        val titleRes = when (source) {
            BackupSource.LOCAL -> R.string.local_backup
            BackupSource.DRIVE -> R.string.cloud_backup
        }
        val title = formatter.context.getString(titleRes)
        val message = formatter.getStatusMessage(source, true, status, lastBackupTime)
        val backupNotification = BackupNotificationVO(
            iconRes = icon,
            title = title,
            text = message,
            progressVO = data.toVO()
        )
        return backupNotification
    }
}
