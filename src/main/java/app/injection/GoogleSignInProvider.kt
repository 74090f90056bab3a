package app.injection

import android.content.Context
import app.model2.RetrofitProvider
import app.network2.PurchaseServiceImpl
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import java.util.Arrays

/**
 * id 0 builds from the Context and the extended sign-in options; any other id builds a
 * PurchaseServiceImpl over the RetrofitProvider.
 */
class GoogleSignInProvider(val module: Any, val dependencyProvider: lj.a_2<*>, val id: Int) : dj.c_2<Any> {
    override fun get(): Any {
        return when (this.id) {
            0 -> {
                val context = this.dependencyProvider.get() as Context
                // Default sign-in options extended with the Drive app data scope
                val options = GoogleSignInOptions.E
                x7.m_2.h(options)
                // The default options' fields are copied into locals and a new scope set, so a new
                // options object can be built while the default one stays unchanged.
                val scopes = HashSet<Scope>(options.u)
                val serverAuthCodeRequested = options.x
                val forceCodeForRefreshToken = options.y
                val idTokenRequested = options.w
                val serverClientId = options.z
                val account = options.v
                val hostedDomain = options.A
                val extensions = GoogleSignInOptions.a0(options.B)
                val logSessionId = options.C
                scopes.add(GoogleSignInOptions.F)
                val driveScope = Scope(1, "https://www.googleapis.com/auth/drive.appdata")
                // There are no extra scopes. The set drops any scope that is added twice.
                val extraScopes = arrayOf<Scope>()
                scopes.add(driveScope)
                scopes.addAll(Arrays.asList(*extraScopes))
                if (scopes.contains(GoogleSignInOptions.I)) {
                    val liteScope = GoogleSignInOptions.H
                    if (scopes.contains(liteScope)) {
                        scopes.remove(liteScope)
                    }
                }
                // The Drive scope is already in the set, so it is never empty here and this test
                // reduces to idTokenRequested.
                if (idTokenRequested && (account == null || !scopes.isEmpty())) {
                    scopes.add(GoogleSignInOptions.G)
                }
                // The list is copied from a hash set, so scope order follows the set rather than
                // the order of adding.
                val signInOptions = GoogleSignInOptions(3, ArrayList<Scope>(scopes), account, idTokenRequested,
                        serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions,
                        logSessionId)
                s7.a_2(context, signInOptions)
            }
            else -> PurchaseServiceImpl(this.dependencyProvider.get() as RetrofitProvider)
        }
    }
}
