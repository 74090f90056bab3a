/*
 * Sends backup outcome events to Firebase Analytics: success carries no parameters, and a failure
 * carries the backup source name and the exception's class. Both go through logEvent, which passes
 * the event name and bundle on.
 */
package app.notes.util

import android.os.Bundle
import app.platform.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.lornenix.maxnote.service.backup.BackupSource

class AnalyticsLogger(private val firebaseAnalytics: FirebaseAnalytics) {

    fun logBackupSuccess() {
        logEvent(null, "backup_media_success")
    }

    fun logBackupError(backupSource: BackupSource, cause: Exception) {
        // Only the exception's simple class name is sent, not its message.
        val bundle = bundleOf("source" to backupSource.name, "name" to cause.javaClass.simpleName)
        return logEvent(bundle, "error_backup_media_exception")
    }

    fun logEvent(bundle: Bundle?, deviceError: String) {
        val dateTimeFormat = DialogUtils.dateTimeFormat
        firebaseAnalytics.logEvent(deviceError, bundle)
    }
}
