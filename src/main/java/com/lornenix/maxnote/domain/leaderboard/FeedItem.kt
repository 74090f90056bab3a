/*
 * A plain value holding one feed entry: user, message, visibility, purchase time, points,
 * position.
 */
package com.lornenix.maxnote.domain.leaderboard

data class FeedItem(
    val id: String,
    val displayName: String,
    val message: String,
    val isMessageVisible: Boolean,
    val purchaseTime: Long,
    val points: Int,
    val leaderboardPosition: Int
)
