/*
 * Lists the two backup sources, LOCAL and DRIVE, and builds their Kotlin EnumEntries list once at
 * class load, so getEntries returns the same instance every time.
 */
package com.lornenix.maxnote.service.backup;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum BackupSource {
    LOCAL,
    DRIVE;

    private static final EnumEntries<BackupSource> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BackupSource> getEntries() {
        return $ENTRIES;
    }
}
