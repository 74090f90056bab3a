// Stand-in for Google Sign-In's account (play-services-auth is served, but signs in only through
// Google Play services on the device): a local account with an id, e-mail, display name and the
// scopes granted at sign-in.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class GoogleSignInAccount {

    /** Account type of Google accounts on Android. */
    static final String ACCOUNT_TYPE = "com.google";

    private final String id;
    private final String email;
    private final String displayName;
    private final Set<Scope> grantedScopes;

    GoogleSignInAccount(String id, String email, String displayName, Set<Scope> grantedScopes) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
        this.grantedScopes = new LinkedHashSet<>(grantedScopes);
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** A local account has no profile photo. */
    public android.net.Uri getPhotoUrl() {
        return null;
    }

    public Account getAccount() {
        return email == null ? null : new Account(email, ACCOUNT_TYPE);
    }

    public Set<Scope> getGrantedScopes() {
        return Collections.unmodifiableSet(grantedScopes);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GoogleSignInAccount && id.equals(((GoogleSignInAccount) o).id)
                && grantedScopes.equals(((GoogleSignInAccount) o).grantedScopes);
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + grantedScopes.hashCode();
    }
}
