/*
 * Three states a note can be in, with a cached list of the constants from values() returned by
 * getEntries.
 */
package com.lornenix.maxnote.domain;

import androidx.annotation.Keep;

import sa.CloseUtil;

import app.enums.EnumList;

@Keep
public enum NoteStatus {
    NORMAL,
    ARCHIVE,
    TRASH;
    
    
    public static EnumList<NoteStatus> getEntries() {
        return entries;
    }
    
    private static final EnumList<NoteStatus> entries = CloseUtil.enumEntries(values());
}
