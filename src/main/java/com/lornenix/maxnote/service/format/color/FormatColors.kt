/*
 * Wraps a list of Int colors, which defaults to empty when no list is supplied.
 */
package com.lornenix.maxnote.service.format.color

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FormatColors(
    @Json(name = "colors")
    val colors: List<Int> = emptyList()
)
