package app.maxnote.binding

/**
 * Which text of a note a view shows; it picks the font, size and line limit.
 */
enum class TextStyle {
    TITLE,
    DESCRIPTION,
    TEXT,
}
