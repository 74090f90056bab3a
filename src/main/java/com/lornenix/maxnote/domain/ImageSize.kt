/*
 * Width and height of an image as two integers, with no defaults, so JSON input must supply both.
 */
package com.lornenix.maxnote.domain

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ImageSize(
    @Json(name = "width") val width: Int,
    @Json(name = "height") val height: Int,
)
