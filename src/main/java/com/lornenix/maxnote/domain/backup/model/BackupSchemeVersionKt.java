/*
 * Fixes two backup scheme versions in a static initializer: the default is VERSION_01 and the
 * current is VERSION_07, which is the last constant declared.
 */
package com.lornenix.maxnote.domain.backup.model;

public final class BackupSchemeVersionKt {
    private static final BackupSchemeVersion DEFAULT_BACKUP_SCHEME_VERSION;
    private static final BackupSchemeVersion CURRENT_BACKUP_SCHEME_VERSION;

    static {
        DEFAULT_BACKUP_SCHEME_VERSION = BackupSchemeVersion.VERSION_01;

        CURRENT_BACKUP_SCHEME_VERSION = BackupSchemeVersion.VERSION_07;
    }

    public static BackupSchemeVersion getDEFAULT_BACKUP_SCHEME_VERSION() {
        return DEFAULT_BACKUP_SCHEME_VERSION;
    }

    public static BackupSchemeVersion getCURRENT_BACKUP_SCHEME_VERSION() {
        return CURRENT_BACKUP_SCHEME_VERSION;
    }
}
