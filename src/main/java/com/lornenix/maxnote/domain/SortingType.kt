package com.lornenix.maxnote.domain

/**
 * Order of the notes list. The name is what the settings store.
 */
enum class SortingType {
    TIME_CREATED,
    TIME_UPDATED,
    ALPHABET,
}
