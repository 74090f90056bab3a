/*
 * Holds backup state for each source, local and Drive, both in memory and in stored preferences.
 * Status and progress live in MutableStateFlows, and the delegated properties read and write them
 * through FlowPropertyDelegate. The get and set methods pick the property or flow for the given
 * source. Timestamps are stored in two separate places: a map keyed by source name
 * (getStoredTimestamp/putStoredTimestamp) and one long preference per source
 * (getLastBackupTime/saveLastBackupTime). Writing to one store never updates the other.
 */
package app.backup

import app.flow.FlowPropertyDelegate
import com.lornenix.maxnote.domain.ProgressData
import com.lornenix.maxnote.domain.backup.BackupStatus
import com.lornenix.maxnote.service.backup.BackupSource
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.TimeUnit

class BackupStatusStore(
    val backupPrefsService: LocalBackupFolderSettings
) {
    companion object {
        /**
         * The single starting value shared by both progress flows.
         */
        val defaultProgress = ProgressData(false, true, 0)
    }

    /*
        Local
     */
    val localStatusFlow = MutableStateFlow(BackupStatus.DEFAULT)
    /**
     * Public, unlike the Drive counterpart, so local status can be set either directly or through
     * setStatus.
     */
    var localBackupStatus by FlowPropertyDelegate(localStatusFlow)
    val localProgressFlow = MutableStateFlow(defaultProgress)
    private var localBackupProgressData by FlowPropertyDelegate(localProgressFlow)


    /*
        Drive
     */
    val driveStatusFlow = MutableStateFlow(BackupStatus.DEFAULT)
    private var driveBackupStatus by FlowPropertyDelegate(driveStatusFlow)
    private val driveProgressFlow = MutableStateFlow(defaultProgress)
    private var driveBackupProgressData by FlowPropertyDelegate(driveProgressFlow)


    /**
     * Returns the current value through the delegate, not a flow.
     */
    fun getStatus(backupSource: BackupSource) = when (backupSource) {
        BackupSource.LOCAL -> localBackupStatus
        BackupSource.DRIVE -> driveBackupStatus
    }

    fun setStatus(backupSource: BackupSource, backupStatus: BackupStatus) {
        when (backupSource) {
            BackupSource.LOCAL -> { localBackupStatus = backupStatus }
            BackupSource.DRIVE -> { driveBackupStatus = backupStatus }
        }
    }

    /**
     * Both branches are MutableStateFlow, so callers receive the writable flow itself and can push
     * values past setProgress.
     */
    fun getProgressFlow(backupSource: BackupSource) = when (backupSource) {
        BackupSource.LOCAL -> localProgressFlow
        BackupSource.DRIVE -> driveProgressFlow
    }

    fun getStatusFlow(backupSource: BackupSource) = when (backupSource) {
        BackupSource.LOCAL -> localStatusFlow
        BackupSource.DRIVE -> driveStatusFlow
    }

    fun setProgress(backupSource: BackupSource, progress: ProgressData) {
        when (backupSource) {
            BackupSource.LOCAL -> { localBackupProgressData = progress }
            BackupSource.DRIVE -> { driveBackupProgressData = progress }
        }
    }

    /**
     * The key is the enum name, e.g. "DRIVE". A source that has never been stored yields 0L.
     */
    fun getStoredTimestamp(backupSource: BackupSource): Long =
        backupPrefsService.backupPrefs.backupSourceToLastCreationTimeMs[backupSource.name] ?: 0L

    /**
     * plus returns a new map that replaces any earlier entry for the same name. The whole map has
     * to be assigned back so that the property's setter receives the change.
     */
    fun putStoredTimestamp(backupSource: BackupSource, timestamp: Long) {
        backupPrefsService.backupPrefs.backupSourceToLastCreationTimeMs = backupPrefsService.backupPrefs.backupSourceToLastCreationTimeMs
            .plus(backupSource.name to timestamp)
    }


    /**
     * Returns the stored last backup time of the source, or two days ago when none is stored.
     */
    fun getLastBackupTime(backupSource: BackupSource): Long = when (backupSource) {
        BackupSource.LOCAL -> {
            // The default is computed at call time, so an unset value moves with the clock: at now
            // = 1,000,000,000 it gives 1,000,000,000 − 172,800,000 = 827,200,000.
            val twoDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2)
            backupPrefsService.backupPrefs.prefs.getLong("KEY_LAST_LOCAL_BACKUP_TIME", twoDaysAgo)
        }
        BackupSource.DRIVE -> {
            val twoDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2)
            backupPrefsService.backupPrefs.prefs.getLong("KEY_LAST_BACKUP_TIME", twoDaysAgo)
        }
    }

    /**
     * Local and Drive use different keys, so saving one source's time leaves the other's
     * unchanged.
     */
    fun saveLastBackupTime(backupSource: BackupSource, time: Long) {
        when (backupSource) {
            BackupSource.LOCAL -> {
                val editor = backupPrefsService.backupPrefs.prefs.edit()
                editor.putLong("KEY_LAST_LOCAL_BACKUP_TIME", time)
                editor.apply()
            }
            BackupSource.DRIVE -> {
                val editor = backupPrefsService.backupPrefs.prefs.edit()
                editor.putLong("KEY_LAST_BACKUP_TIME", time)
                editor.apply()
            }
        }
    }

}
