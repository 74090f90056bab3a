package app.text

/**
 * The title as it is saved: one line (line breaks become spaces), without leading or trailing
 * blanks.
 */
fun String.normalizeTitle(): String = replace(Regex("\\s*[\\r\\n]+\\s*"), " ").trim()
