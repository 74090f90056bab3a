package profile

import viewobject.ProgressVO

/**
 * What ProfileAndBackupView shows: the profile row and the Drive and local backup rows, each with
 * its description, progress and whether its end button is shown.
 */
data class ProfileAndBackupState(
    val profile: ProfileLoginState,
    val driveDescription: String,
    val driveProgress: ProgressVO,
    val driveEndVisible: Boolean,
    val localDescription: String,
    val localProgress: ProgressVO,
    val localEndVisible: Boolean,
)
