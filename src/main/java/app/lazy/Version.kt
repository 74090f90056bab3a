/*
 * Represents the fixed version 1.9.10, compared, hashed and checked for equality through one
 * packed integer.
 */
package app.lazy

class Version : Comparable<Version> {
    @JvmField
    val major: Int = 1

    @JvmField
    val minor: Int = 9

    @JvmField
    val patch: Int = 10

    // major, minor and patch packed as (major shl 16) + (minor shl 8) + patch
    @JvmField
    val sortKey: Int

    init {
        require(major in 0..255 && minor in 0..255 && patch in 0..255) {
            "Version components are out of range: 1.9.10"
        }
        // (1 shl 16) + (9 shl 8) + 10 = 65536 + 2304 + 10 = 67850; the 0..255 check keeps each
        // part within one byte, so packing preserves order.
        sortKey = 67850
    }

    /**
     * Keys stay below 2^24, so the subtraction cannot overflow.
     */
    override fun compareTo(other: Version): Int = sortKey - other.sortKey

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherVersion = (other as? Version) ?: return false
        return sortKey == otherVersion.sortKey
    }

    override fun hashCode(): Int = sortKey

    override fun toString() = "$major.$minor.$patch"

    companion object {
        @JvmField
        val VERSION = Version()
    }
}
