package app.leaderboard2

/**
 * The leaderboard row under the name its readers use.
 */
typealias LeaderboardItem2 = LeaderboardItemAdapterItem
