/*
 * A checked exception with a fixed message, used to report that no sign-in account is present.
 */
package com.lornenix.maxnote.service.backup;

public final class NoGoogleSignInAccountException extends Exception {
    public NoGoogleSignInAccountException() {
        super("No Google SignIn account");
    }
}
