package com.lornenix.maxnote.network.leaderboard

import ni.j
import ni.l_2

/**
 * Every property is non-null, so each of the three JSON keys is required.
 */
@l_2(generateAdapter = true)
data class LeaderboardItemData(
    @j(name = "userId") val userId: String,
    @j(name = "displayName") val displayName: String,
    @j(name = "points") val points: Int,
)
