/*
 * Produces, by id, either a Google sign-in client or a PurchaseServiceImpl over a
 * RetrofitProvider. The client's options add the email and Drive app-data scopes to the defaults.
 * The id 0 branch copies every setting of DEFAULT_SIGN_IN into locals, changes only the scope set,
 * then rebuilds the options from those locals.
 */
package app.injection

import android.content.Context
import app.model2.RetrofitProvider
import app.network2.PurchaseServiceImpl
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.api.Scope
import java.util.Arrays

class GoogleSignInProvider(val module: Any, val dependencyProvider: javax.inject.Provider<*>, val id: Int) : javax.inject.Provider<Any> {
    override fun get(): Any {
        return when (this.id) {
            0 -> {
                val context = this.dependencyProvider.get() as Context
                // Default sign-in options extended with the Drive app data scope
                val options = GoogleSignInOptions.DEFAULT_SIGN_IN
                Preconditions.checkNotNull(options)
                // This is a HashSet copy, so the shared default options stay untouched, and adding
                // a scope that is already present keeps a single entry.
                val scopes = HashSet<Scope>(options.scopes)
                val serverAuthCodeRequested = options.isServerAuthCodeRequested
                val forceCodeForRefreshToken = options.isForceCodeForRefreshToken
                val idTokenRequested = options.isIdTokenRequested
                val serverClientId = options.serverClientId
                val account = options.account
                val hostedDomain = options.hostedDomain
                val extensions = ArrayList(options.extensions)
                val logSessionId = options.logSessionId
                scopes.add(GoogleSignInOptions.SCOPE_EMAIL)
                val driveScope = Scope("https://www.googleapis.com/auth/drive.appdata")
                val extraScopes = arrayOf<Scope>()
                scopes.add(driveScope)
                scopes.addAll(Arrays.asList(*extraScopes))
                // The games and games-lite scopes never end up together: when both are present,
                // only the full games scope is kept.
                if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES)) {
                    val liteScope = GoogleSignInOptions.SCOPE_GAMES_LITE
                    if (scopes.contains(liteScope)) {
                        scopes.remove(liteScope)
                    }
                }
                // Scopes always holds at least email and Drive at this point, so the second half
                // is true. OpenID is therefore added exactly when the defaults request an ID
                // token.
                if (idTokenRequested && (account == null || !scopes.isEmpty())) {
                    scopes.add(GoogleSignInOptions.SCOPE_OPEN_ID)
                }
                val signInOptions = GoogleSignInOptions(3, ArrayList<Scope>(scopes), account, idTokenRequested,
                        serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions,
                        logSessionId)
                // The client is built from the rebuilt options, not from DEFAULT_SIGN_IN.
                GoogleSignIn.getClient(context, signInOptions)
            }
            else -> PurchaseServiceImpl(this.dependencyProvider.get() as RetrofitProvider)
        }
    }
}
