/*
 * Two category flags, with one entries list built from values() when the enum class initializes.
 * @Keep stops shrinking tools from renaming or removing the constants.
 */
package com.lornenix.maxnote.domain;

import androidx.annotation.Keep;

import sa.CloseUtil;

import app.enums.EnumList;

@Keep
public enum CategoryOptions {
    HIDDEN_CATEGORY,
    CATEGORY_WITH_HIDDEN_NOTE_DESCRIPTIONS;
    
    
    public static EnumList<CategoryOptions> getEntries() {
        return entries;
    }
    
    private static final EnumList<CategoryOptions> entries = CloseUtil.enumEntries(values());
}
