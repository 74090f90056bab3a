/*
 * Holds one widget's list settings, which Moshi converts to and from JSON; only categoryIds may be
 * null.
 */
package com.lornenix.maxnote.widget.remote.list

import androidx.annotation.Keep
import com.lornenix.maxnote.domain.NoteStatus
import com.lornenix.maxnote.domain.SortingType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NotesListWidgetProperties(
    val categoryIds: List<Long>?,
    val sortingType: SortingType,
    val sortByCategory: Boolean,
    val statuses: Set<NoteStatus>,
    val showCategoryInToolbar: Boolean,
    val showImages: Boolean
)
