/*
 * Response envelope holding the leaderboard entries under the JSON key data.
 */
package com.lornenix.maxnote.network.leaderboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderboardItemsResponse(
    @Json(name = "data") val data: List<LeaderboardItemData>,
)
