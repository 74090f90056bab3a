// Stand-in for Google Sign-In's options (com.google.android.gms:play-services-auth is served, but its
// sign-in needs Google Play services on the device): the scopes and flags that the app asks for,
// with the fields that the tree reads under its build's short names given readable ones.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike play-services-auth, this class has no Builder, is not Parcelable and does not override
 * equals, so two options with the same scopes and flags compare unequal.
 */
public final class GoogleSignInOptions {

    public static final Scope SCOPE_PROFILE = new Scope(Scopes.PROFILE);
    public static final Scope SCOPE_EMAIL = new Scope(Scopes.EMAIL);
    public static final Scope SCOPE_OPEN_ID = new Scope(Scopes.OPEN_ID);
    public static final Scope SCOPE_GAMES_LITE = new Scope(Scopes.GAMES_LITE);
    public static final Scope SCOPE_GAMES = new Scope(Scopes.GAMES);

    /** Asks for the user's id and basic profile. */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(3,
            new ArrayList<>(List.of(SCOPE_OPEN_ID, SCOPE_PROFILE)), null, false, false, false,
            null, null, new ArrayList<>(), null);

    private final int versionCode;
    private final ArrayList<Scope> scopes;
    private final Account account;
    private final boolean idTokenRequested;
    private final boolean serverAuthCodeRequested;
    private final boolean forceCodeForRefreshToken;
    private final String serverClientId;
    private final String hostedDomain;
    private final ArrayList<Object> extensions;
    private final String logSessionId;

    public GoogleSignInOptions(int versionCode, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken,
                               String serverClientId, String hostedDomain, ArrayList<Object> extensions,
                               String logSessionId) {
        this.versionCode = versionCode;
        this.scopes = new ArrayList<>(scopes);
        this.account = account;
        this.idTokenRequested = idTokenRequested;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = extensions != null ? new ArrayList<>(extensions) : new ArrayList<>();
        this.logSessionId = logSessionId;
    }

    public ArrayList<Scope> getScopes() {
        return new ArrayList<>(scopes);
    }

    public Scope[] getScopeArray() {
        return scopes.toArray(new Scope[0]);
    }

    public Account getAccount() {
        return account;
    }

    public boolean isIdTokenRequested() {
        return idTokenRequested;
    }

    public boolean isServerAuthCodeRequested() {
        return serverAuthCodeRequested;
    }

    public boolean isForceCodeForRefreshToken() {
        return forceCodeForRefreshToken;
    }

    public String getServerClientId() {
        return serverClientId;
    }

    public String getHostedDomain() {
        return hostedDomain;
    }

    public List<Object> getExtensions() {
        return Collections.unmodifiableList(extensions);
    }

    public String getLogSessionId() {
        return logSessionId;
    }
}
