/*
 * Names each stage a backup goes through and its end states. Each constant carries a message
 * string id and two flags: whether the stage counts as loading, and whether new work may start.
 * Getters expose each flag and its negation, so callers can test either sense without writing !.
 */
package com.lornenix.maxnote.domain.backup;

import com.lornenix.maxnote.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BackupStatus {
    /**
     * Only DEFAULT, SCHEDULED and FAIL allow starting work. The six stages from SCHEDULED through
     * ENDING are loading, so SCHEDULED is both loading and startable. ERROR_OLD_APP_VERSION is
     * neither, so it blocks new work without showing as loading.
     */
    DEFAULT(R.string.template_backup_status_default, false, true),
    SCHEDULED(R.string.backup_status_scheduled, true, true),
    WAITING(R.string.backup_status_waiting, true, false),
    UPDATING(R.string.backup_status_updating, true, false),
    BACKUP(R.string.backup_status_backup, true, false),
    BACKUP_MEDIA(R.string.backup_status_backup_media, true, false),
    ENDING(R.string.backup_status_ending, true, false),
    FAIL(R.string.backup_status_fail, false, true),
    ERROR_OLD_APP_VERSION(R.string.backup_status_error_old_app_version, false, false),
    ;
    
    BackupStatus(int messageStringId, boolean isLoading, boolean canStartWork) {
        this.messageStringId = messageStringId;
        this.isLoading = isLoading;
        this.canStartWork = canStartWork;
    }
    
    
    public static EnumEntries<BackupStatus> getEntries() {
        return entries;
    }
    
    /**
     * Unlike the other enums here, these entries come from Kotlin's EnumEntries instead of
     * EnumList.
     */
    private static final EnumEntries<BackupStatus> entries = EnumEntriesKt.enumEntries(values());
    
    private final int messageStringId;
    private final boolean isLoading;
    private final boolean canStartWork;
    
    public final boolean getCanStartWork() {
        return canStartWork;
    }
    
    public final boolean getCannotStartWork() {
        return !(canStartWork);
    }
    
    public final int getMessageStringId() {
        return messageStringId;
    }
    
    public final boolean isLoading() {
        return isLoading;
    }
    
    public final boolean isNotLoading() {
        return !(isLoading);
    }
}
