/*
 * Parses base-10 strings into Int or Long and returns null instead of throwing on empty input, a
 * lone sign, any non-digit or overflow. Both functions build the value as a negative number,
 * because the negative range reaches one further than the positive. The sign is flipped at the end
 * only for non-negative input. `parseLongOrNull` repeats the Int logic with Long bounds.
 */
package text.regex

import app.util2.ColorUtils

public fun String.parseIntOrNull(): Int? {
    require(10 in Character.MIN_RADIX..Character.MAX_RADIX) { "radix 10 was not in valid range" }

    val length: Int = length

    if (length == 0) return null

    val start: Int
    val isNegative: Boolean
    val limit: Int

    val firstChar = this[0]
    // Every character below '0' lands here, but only '+' and '-' are accepted.
    if (firstChar < '0') { // Possible leading sign
        if (length == 1) return null // non-digit single char is illegal

        start = 1
        when (firstChar) {
            '-' -> {
                // A limit of `Int.MIN_VALUE` lets "-2147483648" parse, while unsigned and '+'
                // input is capped at `-Int.MAX_VALUE`.
                isNegative = true; limit = Int.MIN_VALUE
            }
            '+' -> {
                isNegative = false; limit = -Int.MAX_VALUE
            }
            else -> return null
        }
    } else {
        start = 0
        isNegative = false
        limit = -Int.MAX_VALUE
    }

    // If `result` is already below this, multiplying by 10 would overflow. For "2147483648", after
    // nine digits the result is -214748364, which equals -2147483647/10, so the check passes.
    val limitBeforeMul = limit / 10

    var result = 0
    var index = start
    while (index < length) {
        // `Character.digit` also accepts non-ASCII Unicode decimal digits.
        val digit = Character.digit(this[index], 10)

        if (digit < 0) {
            return null
        }
        if (result < limitBeforeMul) {
            return null
        }

        result *= 10
        // Checks that subtracting the digit stays in range. In the trace above, -2147483640 <
        // -2147483647+8, so null is returned; with the '-' limit, -2147483648+8 allows it.
        if (result < limit + digit) {
            return null    // overflow
        }

        result -= digit
        index++
    }

    return if (isNegative) result else -result
}

public fun String.parseLongOrNull(): Long? {
    require(10 in Character.MIN_RADIX..Character.MAX_RADIX) { "radix 10 was not in valid range" }

    val length: Int = length

    if (length == 0) return null

    val start: Int
    val isNegative: Boolean
    val limit: Long

    val firstChar = this[0]
    if (firstChar < '0') { // Possible leading sign
        if (length == 1) return null // non-digit single char is illegal

        start = 1
        when (firstChar) {
            '-' -> {
                isNegative = true; limit = Long.MIN_VALUE
            }
            '+' -> {
                isNegative = false; limit = -Long.MAX_VALUE
            }
            else -> return null
        }
    } else {
        start = 0
        isNegative = false
        limit = -Long.MAX_VALUE
    }

    val limitBeforeMul = limit / 10

    var result = 0L
    var index = start
    while (index < length) {
        val digit = Character.digit(this[index], 10)

        if (digit < 0) {
            return null
        }
        if (result < limitBeforeMul) {
            return null
        }

        result *= 10
        if (result < limit + digit) {
            return null    // overflow
        }

        result -= digit
        index++
    }

    return if (isNegative) result else -result
}
