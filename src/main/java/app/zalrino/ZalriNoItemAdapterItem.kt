/*
 * Adapter item for one feed entry. The tier defaults from leaderboardPosition, and id defaults to
 * itemId's hash code widened to Long, so two different itemIds whose hashes collide share an id.
 */
package app.zalrino

import adapter.DelegateItem
import app.leaderboard.LeaderboardTier

data class ZalriNoItemAdapterItem(
    val itemId: String,
    val displayName: String,
    val message: String,
    val isMessageVisible: Boolean,
    val purchaseTime: Long,
    val points: Int,
    val leaderboardPosition: Int,
    val leaderboardAppearance: LeaderboardTier = LeaderboardTier.Companion.forPosition(leaderboardPosition),
    override val id: Long = itemId.hashCode().toLong()
) : DelegateItem
