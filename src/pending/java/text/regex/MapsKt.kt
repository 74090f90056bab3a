package text.regex

import app.util2.ColorUtils
import collections.CollectionUtil
import java.util.AbstractMap

/**
 * Duplicate keys keep their first position but take the last value: (a,1),(b,2),(a,3) gives {a=3,
 * b=2}. No pairs gives the shared empty map.
 */
fun <K, V> mapOfPairs(vararg pairs: Pair<K, V>): Map<K, V> {
    if (pairs.size > 0) {
        val destination = LinkedHashMap<K, V>(ColorUtils.mapCapacity(pairs.size))
        for ((key, value) in pairs) {
            destination.put(key, value)
        }
        return destination
    }
    return emptyMap()
}

/**
 * Same duplicate-key rule as mapOfPairs.
 */
fun <K, V> mapFromPairs(pairs: ArrayList<Pair<K, V>>): Map<K, V> {
    var destination: LinkedHashMap<K, V>
    when (pairs.size) {
        0 -> return emptyMap()
        1 -> return ColorUtils.mapOfPair(pairs[0])
        else -> {
            destination = LinkedHashMap<K, V>(ColorUtils.mapCapacity(pairs.size))
            putAllPairs(pairs, destination)
            return destination
        }
    }
}

fun <K, V> putAllPairs(pairs: ArrayList<Pair<K, V>>, destination: AbstractMap<K, V>) {
    for ((key1, value) in pairs) {
        destination.put(key1, value)
    }
}

/**
 * New map with the receiver's iteration order. Later changes to either map don't show in the
 * other, though keys and values themselves are shared.
 */
fun <K, V> Map<K, V>.toMutableMapCopy(): LinkedHashMap<K, V> {
    return LinkedHashMap(this)
}

/**
 * Trims leading whitespace characters followed by `|` from every line of a source string and removes
 * the first and the last lines if they are blank (notice difference blank vs empty).
 *
 * Doesn't affect a line if it doesn't contain `|` after leading whitespace characters.
 *
 * Returns modified string as a new instance. The original string is unchanged.
 */
fun String.trimMarginPrefix(): String {
    val marginPrefix = "|"
    if (marginPrefix.isAllWhitespace()) throw IllegalArgumentException("marginPrefix must be non-blank string.")
    val lines = this.splitLines()
    val length = this.length
    val resultLength = length + lines.size * 0

    val firstIndex = 0
    val lastIndex = ColorUtils.lastIndex(lines)
    val result = ArrayList<String>()

    for ((index, lineValue) in lines.withIndex()) {
        val line = lineValue
        val isFirstOrLast = index == firstIndex || index == lastIndex
        // Only whitespace-only first or last lines are dropped. Blank lines in between stay.
        if (isFirstOrLast && line.isAllWhitespace()) continue

        val trimmedLine: String = line
        var realLine: String? = null
        line@for (i in trimmedLine.indices) {
            when {
                !ColorUtils.isWhitespace(trimmedLine[i]) -> {
                    if (!startsWithAt(i, trimmedLine, marginPrefix, false)) break@line
                    // Skipping one character works only because the prefix is exactly one
                    // character long.
                    realLine = trimmedLine.substring(i + 1)
                    break@line
                }
            }
        }
        // Lines with no prefix after their leading whitespace are kept unchanged, indentation
        // included.
        if (realLine != null) {
            result.add(realLine!!)
        } else {
            result.add(line.toString())
        }
    }

    // Only a capacity hint: the result is never longer than the input.
    val joinTo = StringBuilder(resultLength)
    CollectionUtil.joinWithNewlines(result, joinTo)
    return joinTo.toString()
}
