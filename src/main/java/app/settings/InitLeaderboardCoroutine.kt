/*
 * Suspends while the view model's leaderboard service refreshes its leaderboard.
 */
package app.settings

suspend fun initLeaderboard(viewModel: SettingsViewModel) {
    viewModel.leaderboardService.refreshLeaderboard()
}
