/*
 * Five timer states, and getEntries returns one EnumEntries list built once from values() in
 * declaration order.
 */
package app.core;


public enum TimerState {
    INITIAL,
    RUNNING,
    PAUSED,
    STOPPED,
    FINISHING;

    private static final kotlin.enums.EnumEntries<TimerState> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<TimerState> getEntries() {
        return $ENTRIES;
    }
}
