/*
 * Lists the toolbar actions as an enum and exposes its constants through one EnumList built from
 * values().
 */
package app.format.view;

import app.enums.EnumList;

import app.entries.CloseUtil;

public enum ToolbarAction {

    BACK,
    ADD_ATTACHMENT,
    CATEGORIES,
    MORE,
    ;

    private static final EnumList $ENTRIES = CloseUtil.entriesOf(values());

    public static EnumList<ToolbarAction> getEntries() {
        return $ENTRIES;
    }
}
