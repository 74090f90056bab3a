/*
 * A checked exception with a fixed message, for a local backup folder that is set but has no
 * granted access.
 */
package com.lornenix.maxnote.service.backup;

public final class NotGrantedLocalBackupFolderException extends Exception {
    public NotGrantedLocalBackupFolderException() {
        super("Set local backup folder without granted access");
    }
}
