/*
 * A plain value pairing a user id and display name with points.
 */
package com.lornenix.maxnote.domain.leaderboard

data class LeaderboardItem(
    val userId: String,
    val displayName: String,
    val points: Int,
)
