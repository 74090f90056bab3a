/*
 * Pairs a category with its note count; the defaults allow construction without arguments.
 */
package com.lornenix.maxnote.domain

import androidx.annotation.Keep

@Keep
data class CategoryWithNotesCount(
    val category: Category = Category(),
    val notesCount: Int = 0
)
