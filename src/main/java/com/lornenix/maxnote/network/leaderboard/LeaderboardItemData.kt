/*
 * One leaderboard entry read from JSON: a user's id, display name and integer point total.
 */
package com.lornenix.maxnote.network.leaderboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderboardItemData(
    @Json(name = "userId") val userId: String,
    @Json(name = "displayName") val displayName: String,
    @Json(name = "points") val points: Int,
)
