/*
 * Three orders for sorting notes: by creation time, by update time, or alphabetically.
 */
package com.lornenix.maxnote.domain;

import com.lornenix.maxnote.R;

import kotlin.NoWhenBranchMatchedException;

import sa.CloseUtil;

import app.enums.EnumList;

public enum SortingType {
    TIME_CREATED,
    TIME_UPDATED,
    ALPHABET,
    ;
    
    
    public static EnumList<SortingType> getEntries() {
        return entries;
    }
    
    private static final EnumList<SortingType> entries = CloseUtil.enumEntries(values());
    
    /**
     * Maps each order to the id of the button that stands for it, for example ALPHABET to
     * sortByAlphabetButton.
     */
    public final int getButtonId() {
        final int buttonId;
        switch (this) {
            case TIME_CREATED:
                buttonId = R.id.sortByCreateButton;
                break;
            case TIME_UPDATED:
                buttonId = R.id.sortByUpdateButton;
                break;
            case ALPHABET:
                buttonId = R.id.sortByAlphabetButton;
                break;
            // Unreachable while every constant has a case. A constant without one makes this throw
            // instead of returning a bogus id.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return buttonId;
    }
}
