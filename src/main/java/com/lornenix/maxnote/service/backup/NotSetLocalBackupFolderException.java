/*
 * A checked exception with a fixed message, for when no local backup folder has been set.
 */
package com.lornenix.maxnote.service.backup;

public final class NotSetLocalBackupFolderException extends Exception {
    public NotSetLocalBackupFolderException() {
        super("Not set local backup folder");
    }
}
