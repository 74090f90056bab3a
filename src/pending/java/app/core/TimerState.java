package app.core;

import sa.b_2;
import app.enums.a_2;

/**
 * Declaration order sets ordinal() values, so reordering constants changes them.
 */
public enum TimerState {
    INITIAL,
    RUNNING,
    PAUSED,
    STOPPED,
    FINISHING;

    private static final a_2 $ENTRIES = b_2.o(values());

    public static a_2<TimerState> getEntries() {
        return $ENTRIES;
    }
}
