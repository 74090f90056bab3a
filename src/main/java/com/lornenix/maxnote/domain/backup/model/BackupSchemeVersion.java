/*
 * Lists the backup scheme versions 1 through 7, each carrying its integer code, and builds the
 * constant list once at class load for getEntries.
 */
package com.lornenix.maxnote.domain.backup.model;

import androidx.annotation.Keep;

import app.enums.EnumList;

import sa.CloseUtil;

@Keep
public enum BackupSchemeVersion {
    VERSION_01(1),
    VERSION_02(2),
    VERSION_03(3),
    VERSION_04(4),
    VERSION_05(5),
    VERSION_06(6),
    VERSION_07(7);

    private static final EnumList $ENTRIES = CloseUtil.enumEntries(values());
    private final int code;

    BackupSchemeVersion(int code) {
        this.code = code;
    }

    /**
     * Returns the same list on every call, in declaration order, so index i holds the version
     * whose code is i + 1.
     */
    public static EnumList<BackupSchemeVersion> getEntries() {
        return $ENTRIES;
    }

    public int getCode() {
        return code;
    }
}
