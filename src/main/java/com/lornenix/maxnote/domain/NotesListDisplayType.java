/*
 * Three ways to lay out the notes list. Each maps to a button id through getButtonId and reports
 * whether it suits a staggered grid.
 */
package com.lornenix.maxnote.domain;

import com.lornenix.maxnote.R;

import kotlin.NoWhenBranchMatchedException;

import sa.CloseUtil;

import app.enums.EnumList;

public enum NotesListDisplayType {
    CARD_COMPACT,
    CARD_ONE_COLUMN,
    CARD_TWO_COLUMNS,
    ;
    
    
    public static EnumList<NotesListDisplayType> getEntries() {
        return entries;
    }
    
    private static final EnumList<NotesListDisplayType> entries = CloseUtil.enumEntries(values());
    
    public final boolean worksWithStaggeredGrid() {
        // Only the one-column and two-column card layouts qualify, so CARD_COMPACT returns false.
        return this == CARD_ONE_COLUMN || this == CARD_TWO_COLUMNS;
    }
    
    public final int getButtonId() {
        final int buttonId;
        switch (this) {
            case CARD_COMPACT:
                buttonId = R.id.compactDisplayTypeButton;
                break;
            case CARD_ONE_COLUMN:
                buttonId = R.id.detailedDisplayTypeButton;
                break;
            case CARD_TWO_COLUMNS:
                buttonId = R.id.cardGridDisplayTypeButton;
                break;
            default:
                // Unreachable while the switch covers all three constants. It can only throw if a
                // constant exists without a matching case.
                throw new NoWhenBranchMatchedException();
        }
        return buttonId;
    }
}
