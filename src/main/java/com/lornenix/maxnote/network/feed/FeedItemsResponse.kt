/*
 * Envelope for a list of feed items; data is required and has no default.
 */
package com.lornenix.maxnote.network.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FeedItemsResponse(
        @Json(name = "data")
        val data: List<FeedItemData>
)
