package app.entries;

import app.enums.EnumEntryList;
import app.enums.EnumList;

/**
 * Builds the entry list of an enum from its values().
 */
public final class CloseUtil {

    private CloseUtil() {
    }

    public static <E extends Enum<E>> EnumList<E> entriesOf(E[] values) {
        return new EnumEntryList<>(values);
    }
}
