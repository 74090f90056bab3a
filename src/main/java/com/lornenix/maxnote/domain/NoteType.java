/*
 * Two kinds of note, text and checklist, with a cached constant list from values() exposed through
 * getEntries.
 */
package com.lornenix.maxnote.domain;

import androidx.annotation.Keep;

import sa.CloseUtil;

import app.enums.EnumList;

@Keep
public enum NoteType {
    TEXT_NOTE,
    CHECKLIST_NOTE;
    
    
    public static EnumList<NoteType> getEntries() {
        return entries;
    }
    
    private static final EnumList<NoteType> entries = CloseUtil.enumEntries(values());
}
