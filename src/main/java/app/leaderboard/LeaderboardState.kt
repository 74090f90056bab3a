/*
 * Holds two list flows: leaderboardItems receives the ranked rows from the view model, and items
 * is the copy that the fragment displays.
 */
package app.leaderboard

import app.flow.FlowPropertyDelegate
import app.leaderboard2.LeaderboardItem2
import app.util2.wrapOptional

internal class LeaderboardState {

    val itemsFlow = wrapOptional<List<LeaderboardItem2>>(listOf())
    var items by FlowPropertyDelegate(itemsFlow)

    val leaderboardItemsFlow = wrapOptional<List<LeaderboardItem2>>(listOf())
    var leaderboardItems by FlowPropertyDelegate(leaderboardItemsFlow)
}
