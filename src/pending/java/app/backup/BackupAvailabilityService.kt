package app.backup

import app.core.GoogleSignInManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.lornenix.maxnote.service.backup.BackupSource

/**
 * Service for checking if backup source (local or Google Drive) is available to use
 */
class BackupAvailabilityService(
    val backupPrefsService: LocalBackupFolderSettings,
    val googleAccountService: GoogleSignInManager
) {

    /**
     * Any non-null folder path counts as available, and the path itself is not checked. Drive only
     * needs a signed-in account.
     */
    fun isBackupAvailable(backupSource: BackupSource): Boolean = when (backupSource) {
        BackupSource.LOCAL -> backupPrefsService.folderPath != null
        BackupSource.DRIVE -> googleAccountService.googleAccount != null
    }

    /**
     * Both flows are built once per service and get this only as a reference, so they don't depend
     * on the property initialisation order.
     */
    val localFlow = LocalAvailabilityFlow(
        backupPrefsService.folderPathFlow,
        this
    )

    val driveFlow = DriveAvailabilityFlow(
        googleAccountService.googleAccountFlow,
        this
    )

    fun getAvailabilityFlow(backupSource: BackupSource): lk.c_2<Boolean> = when (backupSource) {
        BackupSource.LOCAL -> localFlow
        BackupSource.DRIVE -> driveFlow
    }

    /**
     * Maps every upstream value to whether it is non-null. Every upstream emission produces an
     * emission here, so the same Boolean can be sent more than once in a row.
     */
    class LocalAvailabilityFlow(
        private val upstream: lk.a0_2<String?>,
        private val service: BackupAvailabilityService
    ) : lk.c_2<Boolean> {
        override suspend fun a(collector: lk.d<Boolean>) {
            upstream.a(LocalAvailabilityCollector(collector, service))
        }

        class LocalAvailabilityCollector(
            private val downstream: lk.d<Boolean>,
            private val service: BackupAvailabilityService
        ) : lk.d<String?> {
            override suspend fun g(value: String?) {
                downstream.g(value != null)
            }
        }
    }

    class DriveAvailabilityFlow(
        private val upstream: lk.a0_2<GoogleSignInAccount?>,
        private val service: BackupAvailabilityService
    ) : lk.c_2<Boolean> {
        override suspend fun a(collector: lk.d<Boolean>) {
            upstream.a(DriveAvailabilityCollector(collector, service))
        }

        class DriveAvailabilityCollector(
            private val downstream: lk.d<Boolean>,
            private val service: BackupAvailabilityService,
        ) : lk.d<GoogleSignInAccount?> {
            override suspend fun g(value: GoogleSignInAccount?) {
                downstream.g(value != null)
            }
        }
    }
}
