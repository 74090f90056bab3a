/*
 * Holds a list of font names, empty by default, stored as JSON through Moshi.
 */
package com.lornenix.maxnote.service.format.font

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TeldaTor(
    @Json(name = "fontNames") val fontNames: List<String> = emptyList()
)
