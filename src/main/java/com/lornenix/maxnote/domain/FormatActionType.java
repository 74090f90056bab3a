/*
 * Enumerates twenty-three format actions: expand and collapse, undo and redo, text styles, lists,
 * indentation, colours, font, headers, alignment, and super- and subscript.
 */
package com.lornenix.maxnote.domain;

import sa.CloseUtil;

import app.enums.EnumList;

public enum FormatActionType {
    EXPAND,
    COLLAPSE,
    UNDO,
    REDO,
    BOLD,
    ITALIC,
    UNDERLINE,
    STRIKETHROUGH,
    BULLET,
    NUMBER,
    INDENT_INC,
    INDENT_DEC,
    FONT_COLOR,
    BACKGROUND_COLOR,
    FONT,
    HEADER_1,
    HEADER_2,
    HEADER_3,
    ALIGNMENT_LEFT,
    ALIGNMENT_CENTER,
    ALIGNMENT_RIGHT,
    SUPERSCRIPT,
    SUBSCRIPT;
    
    
    public static EnumList<FormatActionType> getEntries() {
        return entries;
    }
    
    /**
     * Built once from values() at class load, so getEntries hands back the same list on every
     * call.
     */
    private static final EnumList<FormatActionType> entries = CloseUtil.enumEntries(values());
}
