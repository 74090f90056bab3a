/*
 * A checked exception with a fixed message, used to report that the backup lockfile check failed.
 */
package com.lornenix.maxnote.service.backup;

public final class CheckLockfileException extends Exception {
    public CheckLockfileException() {
        super("Backup lockfile check error");
    }
}
