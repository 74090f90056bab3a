/*
 * Preferences store named by PREFS; maps each backup source key to its last creation time in
 * milliseconds.
 */
package app.backup

import android.content.Context
import app.database2.BasePrefs
import app.prefs.delegates.MapPreference

class BackupPrefs(context: Context) : BasePrefs(context, PREFS) {
    var backupSourceToLastCreationTimeMs: Map<String, Long> by MapPreference<Long>()

    companion object {
        const val PREFS = "com.example.memos.preferences.BackupPrefs"
    }
}
