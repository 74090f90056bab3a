package fuzzysearch

/**
 * Fuzzy search levels of the search menu. [accuracy] is the largest distance a fuzzy match may
 * have, in percent of the query (text.stringDistance): LOW allows one edit in five characters,
 * MEDIUM one in four, HIGH one in three. DISABLED matches exact text only.
 */
enum class FuzzySearchState(val isEnabled: Boolean, val accuracy: Int) {
    DISABLED(false, 0),
    LOW(true, 20),
    MEDIUM(true, 25),
    HIGH(true, 34),
}
