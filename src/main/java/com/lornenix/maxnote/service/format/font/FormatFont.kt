/*
 * Describes one font entry by id, creation time and font name, stored as JSON through Moshi.
 */
package com.lornenix.maxnote.service.format.font

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FormatFont(
    @Json(name = "id") val id: Long,
    @Json(name = "timeCreated") val timeCreated: Long,
    @Json(name = "fontName") val fontName: String
)
