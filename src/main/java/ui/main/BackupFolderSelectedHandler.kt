/*
 * Handles the folder picked for local backups. A directory whose name is not "MaxNoteBackup" is
 * saved as the local backup path, and a local backup is then queued. Any other pick gives haptic
 * feedback instead. Both outcomes are logged to analytics.
 */
package ui.main

import androidx.documentfile.provider.DocumentFile
import com.anggrayudi.storage.file.getAbsolutePath
import app.flow.Haptics
import com.lornenix.maxnote.service.backup.BackupSource
import com.lornenix.maxnote.ui.main.MaxNoteActivity

class BackupFolderSelectedHandler(val activity: MaxNoteActivity) : (Int, DocumentFile) -> Unit {
    override fun invoke(resultCode: Int, folder: DocumentFile) {
        val backupPrefsService = activity.workScheduler
        // A plain file, or a folder named exactly MaxNoteBackup, counts as invalid.
        val valid = folder.isDirectory && folder.name != "MaxNoteBackup"
        val analytics = backupPrefsService.analytics
        if (valid) {
            backupPrefsService.localBackupFolderAbsolutePath = folder.getAbsolutePath(backupPrefsService.context)
            analytics.logEvent(null, "backup_folder_selected")
        } else {
            Haptics.perform(backupPrefsService.lock)
            analytics.logEvent(null, "backup_wrong_folder_selected")
        }

        if (valid) {
            activity.backupWorkService.enqueueBackup(BackupSource.LOCAL, false)
        }
    }
}
