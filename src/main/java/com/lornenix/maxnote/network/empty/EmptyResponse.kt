/*
 * Envelope whose data defaults to a new EmptyData when the key is absent.
 */
package com.lornenix.maxnote.network.empty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmptyResponse(
        @Json(name = "data")
        val data: EmptyData = EmptyData()
)
