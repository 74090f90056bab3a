package performance

/**
 * How fast the device draws the animated background, judged from frames per second. Declared from
 * slowest to fastest, so levels compare by speed; the ranges cover every rounded fps value.
 */
enum class PerformanceLevel(val fpsRange: IntRange) {
    LOW(Int.MIN_VALUE..29),
    MEDIUM(30..44),
    HIGH(45..Int.MAX_VALUE),
}
