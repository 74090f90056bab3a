package app.delegates

import adapter.DelegateItem

/**
 * The "record audio" row after a note's audio items.
 */
data class RecordAudioEvent(override val id: Long) : DelegateItem
