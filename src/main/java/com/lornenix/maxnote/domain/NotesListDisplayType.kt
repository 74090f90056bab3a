package com.lornenix.maxnote.domain

/**
 * How the notes list shows its cards. The name is what the settings store.
 */
enum class NotesListDisplayType {
    CARD_COMPACT,
    CARD_ONE_COLUMN,
    CARD_TWO_COLUMNS,
}
