/*
 * Turns repository leaderboard results into ranked display rows and loading and error flags.
 * executeInitApp starts two long-lived collectors: one maps each Result from leaderboardState into
 * the state and loadingState, and the other copies every change of leaderboardItems into items. It
 * then requests a refresh. loadLeaderboard only asks the repository to refresh, and its outcome
 * arrives through the first collector.
 */
package app.leaderboard

import app.core.LeaderboardRepository
import app.init.AppPreferences
import app.leaderboard2.LeaderboardItem2
import app.model2.Result
import com.lornenix.maxnote.domain.leaderboard.LeaderboardItem
import viewmodel.CoroutineViewModel

internal class LeaderboardViewModel(
    prefs: AppPreferences,
    private val leaderboardService: LeaderboardRepository
) : CoroutineViewModel() {

    val loadingState = LoadingErrorState()
    val state = LeaderboardState()

    private fun updateLeaderboardItems(leaderboardItems: List<LeaderboardItem>) {
        // Positions are one-based in list order, so the third item received gets position 3.
        state.leaderboardItems = leaderboardItems.mapIndexed { index: Int, item: LeaderboardItem ->
            LeaderboardItem2(
                userId = item.userId,
                displayName = item.displayName,
                points = item.points,
                position = index + 1,
            )
        }
    }

    fun executeInitApp() {
        // Subscriptions and the first load are started only once per view model
        if (loading) return

        executeDefault(true) {
            leaderboardService.leaderboardState
                .collect { result ->
                    when (result) {
                        is Result.Success -> {
                            updateLeaderboardItems(result.data)
                            loadingState.isError = false
                        }
                        Result.Fail.NOT_INITIALIZED -> {
                            updateLeaderboardItems(emptyList())
                            loadingState.isError = false
                        }
                        // LOADING keeps the current items and error flag, so the old list stays
                        // visible during a refresh. This branch must come before the general Fail
                        // branch, because when picks the first match.
                        Result.Fail.LOADING -> {}
                        is Result.Fail -> {
                            updateLeaderboardItems(emptyList())
                            loadingState.isError = true
                        }
                    }
                    // Every result other than LOADING clears the spinner, including failures.
                    loadingState.isLoading = result == Result.Fail.LOADING
                }
        }

        executeDefault(true) {
            state.leaderboardItemsFlow.collect {
                state.items = state.leaderboardItems.toMutableList()
            }
        }

        loadLeaderboard()

        // The flag is set only after both collectors and the first load have been launched.
        loading = true
    }

    fun loadLeaderboard() {
        executeDefault(false) {
            leaderboardService.refreshLeaderboard()
        }
    }

}
