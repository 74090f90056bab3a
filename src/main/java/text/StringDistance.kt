package text

/**
 * Fuzzy distance of [query] to [text]: the fewest single-character edits (insert, delete,
 * substitute) that turn [query] into some substring of [text]. "meetng" in "team meeting" gives 1;
 * an empty query gives 0.
 */
fun stringDistance(query: String, text: String): Int {
    // One row of the edit-distance table per query character; row 0 is all zeros, so a match may
    // start anywhere in the text.
    var previous = IntArray(text.length + 1)
    var current = IntArray(text.length + 1)
    for (i in 1..query.length) {
        current[0] = i
        for (j in 1..text.length) {
            val cost = if (query[i - 1] == text[j - 1]) 0 else 1
            current[j] = minOf(previous[j - 1] + cost, previous[j] + 1, current[j - 1] + 1)
        }
        val swap = previous
        previous = current
        current = swap
    }
    // A match may end anywhere in the text too.
    return previous.minOrNull() ?: query.length
}
