package sa;

import app.enums.EnumEntryList;
import app.enums.EnumList;

/**
 * Builds the entries list that each of the app's enums keeps beside values().
 */
public final class CloseUtil {
    private CloseUtil() {
    }

    /**
     * The list reads the given array, in declaration order, and cannot be changed.
     */
    public static <E extends Enum<E>> EnumList<E> enumEntries(E[] entries) {
        return new EnumEntryList<>(entries);
    }
}
