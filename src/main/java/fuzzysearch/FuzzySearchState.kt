package fuzzysearch

/**
 * Fuzzy search levels of the search menu. [accuracy] is the largest edit distance a fuzzy match
 * may have; DISABLED matches exact text only.
 */
enum class FuzzySearchState(val isEnabled: Boolean, val accuracy: Int) {
    DISABLED(false, 0),
    LOW(true, 1),
    MEDIUM(true, 2),
    HIGH(true, 3),
}
