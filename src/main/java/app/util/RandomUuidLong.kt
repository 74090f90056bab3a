package app.util

import java.util.UUID

/**
 * A random id from a UUID's high bits; 0 and the 100 lowest values are drawn again.
 */
fun randomUuidLong(): Long {
    val long = UUID.randomUUID().mostSignificantBits
    return if (long < -9223372036854775708 || long == 0L) randomUuidLong() else long
}
