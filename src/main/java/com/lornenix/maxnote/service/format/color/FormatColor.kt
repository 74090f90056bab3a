/*
 * Holds an id, a creation time and an Int color value, each mapped to a JSON key of the same name.
 */
package com.lornenix.maxnote.service.format.color

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FormatColor(
  @Json(name = "id")
  val id: Long,

  @Json(name = "timeCreated")
  val timeCreated: Long,

  @Json(name = "color")
  val color: Int
)
