package app.ui.effects

/**
 * Sizes of text drawn in a theme colour, with the contrast against the background that text of
 * that size needs to stay readable (3:1 for large text).
 */
enum class TextSizeEnum(val minContrast: Double) {
    LARGE(3.0),
    HUGE(2.0)
}
