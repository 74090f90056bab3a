package text

/**
 * Fuzzy distance of [query] to [text], in percent of the query's length (rounded up): the fewest
 * single-character edits (insert, delete, substitute) that turn [query] into some substring of
 * [text]. "meetng" in "team meeting" gives 1 edit of 6, so 17; an empty query gives 0. Being relative,
 * it lets a fuzzy level allow one edit per so many characters, so a short query stays specific.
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
    val edits = previous.minOrNull() ?: query.length
    return if (query.isEmpty()) 0 else (edits * 100 + query.length - 1) / query.length
}
