/*
 * Keeps the chosen local backup folder path in a state flow and in the backup preferences. The
 * flow is seeded from the saved value when the object is built. Writing the delegated property
 * then updates both.
 */
package app.backup

import android.content.Context
import androidx.core.content.edit
import app.flow.FlowPropertyDelegate
import app.notes.util.AnalyticsLogger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class LocalBackupFolderSettings(
    val context: Context,
    val analytics: AnalyticsLogger,
    val backupPrefs: BackupPrefs
) {
    /**
     * Holds null when no path has been saved yet.
     */
    val folderPathState = MutableStateFlow<String?>(
        backupPrefs
            .prefs
            .getString(KEY_LOCAL_BACKUP_FOLDER_ABSOLUTE_PATH, null)
    )

    // Every new value is also written to the preferences
    var localBackupFolderAbsolutePath: String? by FlowPropertyDelegate(folderPathState, onWrite = { _, path ->
        backupPrefs.prefs.edit { putString(KEY_LOCAL_BACKUP_FOLDER_ABSOLUTE_PATH, path) }
    })

    /**
     * The one extra buffer slot lets a single emission go through without suspending while
     * collectors are busy.
     */
    val lock = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    companion object {
        const val KEY_LOCAL_BACKUP_FOLDER_ABSOLUTE_PATH = "KEY_LOCAL_BACKUP_FOLDER_ABSOLUTE_PATH"
    }
}
