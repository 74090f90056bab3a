package torredor

import app.flow.FlowPropertyDelegate
import app.core.AppStateHolder
import app.leaderboard2.LeaderboardItem2
import app.util2.AppUtils
import kotlinx.coroutines.flow.Flow

class TorreDorItemsHolder(
    val currentLeaderboardPositionService: AppStateHolder
) {

    val mutableItems = AppUtils.wrapOptional<List<LeaderboardItem2>>(emptyList())

    var items by FlowPropertyDelegate(mutableItems)

    /**
     * Every emission from this state flow triggers a rebuild of items in
     * TorreDorSubscription.
     */
    val leaderboardPositions: Flow<LeaderboardItem2?> = currentLeaderboardPositionService.state

}
