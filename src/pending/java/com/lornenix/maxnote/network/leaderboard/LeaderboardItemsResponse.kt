package com.lornenix.maxnote.network.leaderboard

import ni.j
import ni.l_2

/**
 * The list itself is required; an absent or null data key is rejected.
 */
@l_2(generateAdapter = true)
data class LeaderboardItemsResponse(
    @j(name = "data") val data: List<LeaderboardItemData>,
)
