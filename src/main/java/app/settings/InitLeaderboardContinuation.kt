/*
 * Extension that lets SettingsViewModel refresh the leaderboard feed from a coroutine.
 */
package app.settings

suspend fun SettingsViewModel.initLeaderboardContinuation() {
    leaderboardService.refreshFeed()
}
