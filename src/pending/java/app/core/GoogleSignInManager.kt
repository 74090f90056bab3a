package app.core

import android.content.Context
import androidx.datastore.preferences.protobuf.j1_2
import app.backup.BackupScheduler
import app.database2.DeletedIdsPrefs
import app.flow.FlowMutex
import app.notes.util.AnalyticsLogger
import app.state.MutableFlow
import app.util2.AppUtils
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

class GoogleSignInManager constructor(
    private val context: Context,
    private val deletedIdsPrefs: DeletedIdsPrefs,
    private val analytics: AnalyticsLogger,
    private val googleSignInClient: s7.a_2,
    private val backupWorkService: BackupScheduler
) {

    private val googleAccountFlow: MutableFlow<GoogleSignInAccount?> =
        AppUtils.wrapOptional(null)
    var googleAccount: GoogleSignInAccount? by j1_2.G(googleAccountFlow, null, 6)

    private val mutex = FlowMutex()

    /**
     * Does nothing when no account is held, so repeated calls log only one event; fromException
     * picks which event name is logged.
     */
    fun signOut(fromException: Boolean) {
        if (googleAccount != null) {
            googleSignInClient.d()
            // Cleared after the client call, so the account is still set while the client signs
            // out.
            googleAccount = null

            if (fromException) {
                analytics.logEvent(null, "google_sign_out_on_exception")
            } else {
                analytics.logEvent(null, "google_sign_out")
            }
        }
    }

    companion object {
        private val DEVELOPER_EMAILS = setOf(
            "member1@mail.example",
            "member2@mail.example",
            "member3@mail.example",
            "member4@mail.example",
            "member5@mail.example"
        )
    }

}
