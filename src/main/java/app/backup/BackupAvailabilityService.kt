/*
 * Reports whether each backup source can be used: local when a backup folder path is set, Drive
 * when a Google account is signed in. isBackupAvailable answers once from the current values,
 * while getAvailabilityFlow hands out one of two flows built when the service is constructed. Each
 * flow class turns a collect call into a collect on its upstream StateFlow, passing a collector
 * that forwards only whether each value is non-null.
 */
package app.backup

import app.core.GoogleSignInManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.lornenix.maxnote.service.backup.BackupSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Service for checking if backup source (local or Google Drive) is available to use
 */
class BackupAvailabilityService(
    val backupPrefsService: LocalBackupFolderSettings,
    val googleAccountService: GoogleSignInManager
) {

    /**
     * Reads the current values once and does not follow later changes; use getAvailabilityFlow for
     * that.
     */
    fun isBackupAvailable(backupSource: BackupSource): Boolean = when (backupSource) {
        BackupSource.LOCAL -> backupPrefsService.localBackupFolderAbsolutePath != null
        BackupSource.DRIVE -> googleAccountService.googleAccount != null
    }

    /**
     * Shared by all callers, but each collect starts its own subscription, so a collector first
     * gets the current state and then every change. Because a StateFlow never completes, collect
     * suspends until the collecting coroutine is cancelled.
     */
    val localFlow = LocalAvailabilityFlow(
        backupPrefsService.folderPathState,
        this
    )

    val driveFlow = DriveAvailabilityFlow(
        googleAccountService.googleAccountFlow,
        this
    )

    fun getAvailabilityFlow(backupSource: BackupSource): Flow<Boolean> = when (backupSource) {
        BackupSource.LOCAL -> localFlow
        BackupSource.DRIVE -> driveFlow
    }

    class LocalAvailabilityFlow(
        private val upstream: StateFlow<String?>,
        private val service: BackupAvailabilityService
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(LocalAvailabilityCollector(collector, service))
        }

        class LocalAvailabilityCollector(
            private val downstream: FlowCollector<Boolean>,
            private val service: BackupAvailabilityService
        ) : FlowCollector<String?> {
            /**
             * Only null means unavailable. A change from one path to another, e.g. "/a" to "/b",
             * emits true twice, because the upstream StateFlow only drops repeats of equal
             * strings.
             */
            override suspend fun emit(value: String?) {
                downstream.emit(value != null)
            }
        }
    }

    class DriveAvailabilityFlow(
        private val upstream: StateFlow<GoogleSignInAccount?>,
        private val service: BackupAvailabilityService
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(DriveAvailabilityCollector(collector, service))
        }

        class DriveAvailabilityCollector(
            private val downstream: FlowCollector<Boolean>,
            private val service: BackupAvailabilityService,
        ) : FlowCollector<GoogleSignInAccount?> {
            /**
             * A signed-in account maps to true and a sign-out maps to false. The collector keeps
             * the service reference but never reads it.
             */
            override suspend fun emit(value: GoogleSignInAccount?) {
                downstream.emit(value != null)
            }
        }
    }
}
