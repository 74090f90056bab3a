package com.lornenix.maxnote.service.backup;

import androidx.annotation.Keep;

import app.enums.EnumList;

import enumutil.CloseUtil;

@Keep
public enum BackupSource {
    LOCAL,
    DRIVE;

    /**
     * Two sources; getEntries lists them in declaration order, LOCAL first.
     */
    private static final EnumList $ENTRIES = CloseUtil.entriesOf(values());

    public static EnumList<BackupSource> getEntries() {
        return $ENTRIES;
    }
}
