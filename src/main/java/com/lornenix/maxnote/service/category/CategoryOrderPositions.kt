/*
 * Pairs a timeUpdated value with an ordered list of Long positions, each stored under a JSON key
 * of the same name.
 */
package com.lornenix.maxnote.service.category

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CategoryOrderPositions(
    @Json(name = "timeUpdated")
    val timeUpdated: Long,
    @Json(name = "categoryOrderPositions")
    val categoryOrderPositions: List<Long>
)
