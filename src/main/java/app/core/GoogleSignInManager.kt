/*
 * Holds the signed-in Google account as observable state and handles sign-out. The account is
 * exposed both as googleAccountFlow and as the googleAccount property, which is delegated over
 * that flow. signOut reads and clears the account through that property, and signInRequests
 * carries sign-in requests as bare events.
 */
package app.core

import android.content.Context
import app.backup.BackupScheduler
import app.database2.DeletedIdsPrefs
import app.flow.FlowPropertyDelegate
import app.notes.util.AnalyticsLogger
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class GoogleSignInManager constructor(
    val context: Context,
    private val deletedIdsPrefs: DeletedIdsPrefs,
    val analytics: AnalyticsLogger,
    val googleSignInClient: GoogleSignInClient,
    private val backupWorkService: BackupScheduler
) {

    val googleAccountFlow: MutableStateFlow<GoogleSignInAccount?> =
        MutableStateFlow(null)
    var googleAccount: GoogleSignInAccount? by FlowPropertyDelegate(googleAccountFlow)

    /**
     * With no replay and one extra buffer slot, tryEmit can queue one request for a slow
     * collector. An event sent while nobody collects is not kept.
     */
    val signInRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun signOut(fromException: Boolean) {
        // The null check means a second call after sign-out neither calls the client nor logs
        // again.
        if (googleAccount != null) {
            googleSignInClient.signOut()
            googleAccount = null

            if (fromException) {
                analytics.logEvent(null, "google_sign_out_on_exception")
            } else {
                analytics.logEvent(null, "google_sign_out")
            }
        }
    }

    companion object {
        val DEVELOPER_EMAILS = setOf(
            "member1@mail.example",
            "member2@mail.example",
            "member3@mail.example",
            "member4@mail.example",
            "member5@mail.example"
        )
    }

}
