package app.channel.segment

/**
 * Result of a channel operation: either a plain value or a [Failed] marker, which may be [Closed]
 * with a cause.
 */
internal class ChannelResult<out T> @PublishedApi internal constructor(@PublishedApi internal val value: Any?) {
    companion object {
        @JvmField val failed = Failed()
    }

    /**
     * Equality depends only on the wrapped value, so results holding equal values are equal.
     */
    override fun equals(other: Any?): Boolean = other is ChannelResult<*> && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = when (value) {
        is Closed -> value.toString()
        else -> "Value($value)"
    }

    open class Failed {
        override fun toString() = "Failed"
    }

    class Closed(
        @JvmField val cause: Throwable?,
    ) : Failed() {
        /**
         * Closed markers compare by cause, so two closures with null causes are equal.
         */
        override fun equals(other: Any?) = other is Closed && cause == other.cause

        override fun hashCode() = cause.hashCode()

        override fun toString() = "Closed($cause)"
    }
}
