// Stand-in for Google Sign-In (play-services-auth is served, but signs in only through Google Play
// services on the device): signs in a local account, "local@localhost", when the sign-in screen
// answers with result data, and keeps it in SharedPreferences until signOut.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class GoogleSignIn {

    static final String LOCAL_EMAIL = "local@localhost";
    static final String LOCAL_DISPLAY_NAME = "Local User";

    private static final String PREFS = "com.google.android.gms.signin.local";
    private static final String KEY_ID = "id";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_NAME = "displayName";
    private static final String KEY_SCOPES = "scopes";

    /** Application context of the last client made, where a sign-in result is stored. */
    private static volatile Context appContext;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        remember(context);
        return new GoogleSignInClient(context, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        remember(context);
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            return null;
        }
        Set<Scope> scopes = new LinkedHashSet<>();
        for (String uri : prefs.getStringSet(KEY_SCOPES, new LinkedHashSet<>())) {
            scopes.add(new Scope(uri));
        }
        return new GoogleSignInAccount(id, prefs.getString(KEY_EMAIL, null), prefs.getString(KEY_NAME, null), scopes);
    }

    /**
     * Reads the sign-in screen's answer: no data means the user left it (CANCELED); otherwise the
     * local account is signed in with the scopes that the sign-in intent asked for.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED, "Sign-in was canceled.")));
        }
        Context context = appContext;
        if (context == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR,
                    "No GoogleSignInClient was made before the sign-in result arrived.")));
        }
        Set<Scope> scopes = new LinkedHashSet<>();
        scopes.add(GoogleSignInOptions.SCOPE_OPEN_ID);
        scopes.add(GoogleSignInOptions.SCOPE_EMAIL);
        scopes.add(GoogleSignInOptions.SCOPE_PROFILE);
        ArrayList<String> asked = data.getStringArrayListExtra(GoogleSignInClient.EXTRA_SCOPES);
        if (asked != null) {
            for (String uri : asked) {
                scopes.add(new Scope(uri));
            }
        }
        String id = UUID.nameUUIDFromBytes(LOCAL_EMAIL.getBytes(StandardCharsets.UTF_8)).toString();
        GoogleSignInAccount account = new GoogleSignInAccount(id, LOCAL_EMAIL, LOCAL_DISPLAY_NAME, scopes);
        Set<String> uris = new LinkedHashSet<>();
        for (Scope scope : scopes) {
            uris.add(scope.getScopeUri());
        }
        prefs(context).edit()
                .putString(KEY_ID, id)
                .putString(KEY_EMAIL, LOCAL_EMAIL)
                .putString(KEY_NAME, LOCAL_DISPLAY_NAME)
                .putStringSet(KEY_SCOPES, uris)
                .commit();
        return Tasks.forResult(account);
    }

    static void clearAccount(Context context) {
        prefs(context).edit().clear().commit();
    }

    private static void remember(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
