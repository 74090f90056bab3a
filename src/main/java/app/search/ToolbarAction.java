/*
 * Enumerates the toolbar actions and exposes them as a list that is built once from values().
 */
package app.search;

import app.enums.EnumList;
import app.enums.EnumEntryList;

public enum ToolbarAction {
    NAV,
    CLOSE,
    CLOSE_SEARCH,
    DELETE_ALL_TRASH,
    CATEGORIES,
    SETTINGS,
    SEARCH,
    CLOSE_CATEGORIES_SEARCH,
    EXPAND_CATEGORIES,
    ALL_CATEGORIES,
    CLOSE_SELECTION,
    SELECT_ALL_SELECTION,
    CATEGORIES_SELECTION,
    SHARE,
    MORE_SELECTION,
    FUZZY_SEARCH;

    private static final EnumList<ToolbarAction> ENTRIES;

    static {
        // Built from values(), so the list follows declaration order; reordering constants changes
        // both their ordinals and this list.
        ENTRIES = new EnumEntryList<>(ToolbarAction.values());
    }

    public static EnumList<ToolbarAction> getEntries() {
        return ToolbarAction.ENTRIES;
    }
}
