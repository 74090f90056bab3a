/*
 * Wraps an enum array as a read-only list whose lookups use each element's ordinal as a direct
 * array index instead of scanning. contains and indexOf both confirm that the slot at that ordinal
 * holds the same constant, so lastIndexOf can simply reuse indexOf.
 */
package app.enums

import java.io.Serializable

internal class EnumEntryList<T : Enum<T>>(
    private val entries: Array<T>
) : java.util.AbstractList<T>(), EnumList<T>, Serializable {
    override val size: Int
        get() = entries.size

    override fun get(index: Int): T {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun contains(element: T): Boolean {
        if (element !is Enum<*>) return false
        val ordinal = element.ordinal
        // An ordinal past the end, such as ordinal 5 with 3 entries, returns false before the
        // array is indexed.
        return ordinal >= 0 && ordinal <= entries.size - 1 &&
                entries[ordinal] == element
    }

    override fun indexOf(element: T): Int {
        if (element !is Enum<*>) return -1
        val ordinal = element.ordinal
        return if (ordinal >= 0 && ordinal <= entries.size - 1 &&
            entries[ordinal] == element
        ) ordinal else -1
    }

    override fun lastIndexOf(element: T): Int = indexOf(element)
}
