/*
 * Builds a flow of ProfileBackupState by combining the Google account, an anonymous display name,
 * and the availability, status and progress of both Drive and local backups. Whenever any source
 * emits, the latest values are cast by position and turned into a profile, either signed-in or
 * anonymous. They also yield a status message and a progress view for each backup source. The last
 * backup times are read directly during each recompute rather than observed.
 */
package app.core

import app.backup.BackupMessageProvider
import app.backup.BackupAvailabilityService
import app.backup.BackupStatusStore
import kotlinx.coroutines.delay
import profile.LoggedIn as SignedInProfile
import profile.LoggedOut as AnonymousProfile
import profile.ProfileAndBackupState as ProfileBackupState
import profile.ProfileLoginState as ProfileState
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.lornenix.maxnote.domain.ProgressData
import com.lornenix.maxnote.domain.backup.BackupStatus
import com.lornenix.maxnote.domain.toVO
import com.lornenix.maxnote.service.backup.BackupSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flow

class ProfileBackupStateFlow(
    googleAccountService: GoogleSignInManager,
    backupAvailabilityService: BackupAvailabilityService,
    donateInfoService: DonateInfoService,
    val backupStatusService: BackupStatusStore,
    val backupMapper: BackupMessageProvider,
) {
    /**
     * Array order is the contract for the index casts in collect: 0 is the ticker, 1 the account,
     * 2 the anonymous name, 3 and 4 Drive and local availability, 5 and 6 their statuses, 7 and 8
     * their progress.
     */
    val combinedState = CombinedBackupStateFlow(
        arrayOf(
            flow { while (true) { emit(Unit); delay(1000L) } },
            googleAccountService.googleAccountFlow,
            donateInfoService.anonymousDisplayNameFlow,
            backupAvailabilityService.getAvailabilityFlow(BackupSource.DRIVE),
            backupAvailabilityService.getAvailabilityFlow(BackupSource.LOCAL),
            backupStatusService.getStatusFlow(BackupSource.DRIVE),
            backupStatusService.getStatusFlow(BackupSource.LOCAL),
            backupStatusService.getProgressFlow(BackupSource.DRIVE),
            backupStatusService.getProgressFlow(BackupSource.LOCAL),
        ),
        this
    )

    class CombinedBackupStateFlow(
        private val flows: Array<Flow<Any?>>,
        private val owner: ProfileBackupStateFlow,
    ) : Flow<ProfileBackupState> {
        override suspend fun collect(collector: FlowCollector<ProfileBackupState>) {
            // combineTransform runs the block only after each of the nine sources has emitted at
            // least once, and the ticker value it[0] is never read.
            combineTransform(*flows) {
                val account = it[1] as GoogleSignInAccount?
                val anonymousName = it[2] as String
                val driveAvailable = it[3] as Boolean
                val localAvailable = it[4] as Boolean
                val driveStatus = it[5] as BackupStatus
                val localStatus = it[6] as BackupStatus
                val driveProgress = it[7] as ProgressData
                val localProgress = it[8] as ProgressData

                val profileState: ProfileState = if (account != null) {
                    SignedInProfile(
                        userName = account.displayName ?: anonymousName,
                        userEmail = account.email.orEmpty(),
                        userProfileUrl = account.photoUrl?.toString(),
                    )
                } else {
                    AnonymousProfile(userName = anonymousName)
                }

                // The last backup time is fetched on each recompute instead of being combined, so
                // a change shows only when some source (at latest the ticker) emits.
                val backupDriveStatusMessage = owner.backupMapper.getStatusMessage(BackupSource.DRIVE, driveAvailable, driveStatus, owner.backupStatusService.getLastBackupTime(BackupSource.DRIVE))
                val backupDriveProgress = driveProgress.toVO()
                val backupLocalStatusMessage = owner.backupMapper.getStatusMessage(BackupSource.LOCAL, localAvailable, localStatus, owner.backupStatusService.getLastBackupTime(BackupSource.LOCAL))
                val backupLocalProgress = localProgress.toVO()

                emit(ProfileBackupState(
                    profile = profileState,
                    driveDescription = backupDriveStatusMessage,
                    driveProgress = backupDriveProgress,
                    driveEndVisible = driveAvailable,
                    localDescription = backupLocalStatusMessage,
                    localProgress = backupLocalProgress,
                    localEndVisible = localAvailable,
                ))
            }.collect(collector)
        }
    }
}
