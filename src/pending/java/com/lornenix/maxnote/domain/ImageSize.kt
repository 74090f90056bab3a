package com.lornenix.maxnote.domain

import androidx.annotation.Keep
import ni.j
import ni.l_2

/**
 * Neither field has a default, so JSON without either one fails to parse.
 */
@Keep
@l_2(generateAdapter = true)
data class ImageSize(
    @j(name = "width") val width: Int,
    @j(name = "height") val height: Int,
)
