/*
 * Immutable row model for one leaderboard user. By default the tier is derived from position and
 * the list id from the hash of userId.
 */
package app.leaderboard2

import adapter.DelegateItem
import app.leaderboard.LeaderboardTier

data class LeaderboardItemAdapterItem(
    val userId: String,
    val displayName: String,
    val points: Int,
    val position: Int,
    val leaderboardAppearance: LeaderboardTier = LeaderboardTier.Companion.forPosition(position),
    override val id: Long = userId.hashCode().toLong(),
) : DelegateItem
