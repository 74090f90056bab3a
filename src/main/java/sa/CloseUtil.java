package sa;

import app.enums.EnumList;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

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
        return new Entries<>(entries);
    }

    private static final class Entries<E extends Enum<E>> extends AbstractList<E>
            implements EnumList<E>, RandomAccess, Serializable {
        private final E[] entries;

        Entries(E[] entries) {
            this.entries = entries;
        }

        @Override
        public E get(int index) {
            return entries[index];
        }

        @Override
        public int size() {
            return entries.length;
        }
    }
}
