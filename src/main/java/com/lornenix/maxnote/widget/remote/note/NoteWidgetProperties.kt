/*
 * Per-widget settings for a single-note widget; noteId may be null. Moshi serializes it through a
 * generated adapter.
 */
package com.lornenix.maxnote.widget.remote.note

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NoteWidgetProperties(
    val noteId: Long?,
    val showImages: Boolean,
)
