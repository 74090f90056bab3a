/*
 * Gives each note setting separate ON and OFF constants, so one value names both the setting and
 * its target state. getEntries returns the cached list built from values().
 */
package com.lornenix.maxnote.domain;

import androidx.annotation.Keep;

import sa.CloseUtil;

import app.enums.EnumList;

@Keep
public enum NoteOptions {
    CHECKLIST_NUMBERS_ON,
    CHECKLIST_NUMBERS_OFF,
    AUTOSORTING_ON,
    AUTOSORTING_OFF,
    HIDE_DESCRIPTION_ON,
    HIDE_DESCRIPTION_OFF,
    IMAGE_COVER_ON,
    IMAGE_COVER_OFF;
    
    
    public static EnumList<NoteOptions> getEntries() {
        return entries;
    }
    
    private static final EnumList<NoteOptions> entries = CloseUtil.enumEntries(values());
}
