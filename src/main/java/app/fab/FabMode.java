/*
 * The two modes a floating action button can take; getEntries returns a list built once from
 * values().
 */
package app.fab;

public enum FabMode {
    PLUS,
    CHECK;

    private static final kotlin.enums.EnumEntries<FabMode> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<FabMode> getEntries() {
        return $ENTRIES;
    }
}
