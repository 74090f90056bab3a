/*
 * Builds the status line shown for a backup source. With showLastBackupTime it defers to the
 * status's own getMessage, given the time and source. Otherwise it returns a fixed prompt per
 * source.
 */
package app.backup

import android.content.Context
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.backup.BackupStatus
import com.lornenix.maxnote.domain.backup.getMessage
import com.lornenix.maxnote.service.backup.BackupSource

class BackupMessageProvider(val context: Context) {
    fun getStatusMessage(
        source: BackupSource,
        showLastBackupTime: Boolean,
        lastBackupStatus: BackupStatus,
        lastBackupTime: Long,
    ): String {
        return if (showLastBackupTime) {
            lastBackupStatus.getMessage(
                context = context,
                timeMillis = lastBackupTime,
                backupSource = source,
            )
        } else {
            // Exhaustive over both sources, so a new BackupSource will not compile until it gets a
            // prompt string.
            val resId = when (source) {
                BackupSource.LOCAL -> R.string.select_folder_for_local_backup
                BackupSource.DRIVE -> R.string.sign_in_for_cloud_backup
            }
            context.getString(resId)
        }
    }
}
