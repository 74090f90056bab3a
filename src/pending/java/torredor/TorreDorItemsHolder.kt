package torredor

import androidx.datastore.preferences.protobuf.j1_2
import app.core.AppStateHolder
import app.leaderboard2.LeaderboardItem2
import app.util2.AppUtils
import kotlinx.coroutines.flow.Flow
import pj.r_2

class TorreDorItemsHolder(
    val currentLeaderboardPositionService: AppStateHolder
) {

    private val mutableItems = AppUtils.wrapOptional<List<LeaderboardItem2>>(r_2.q)

    var items by j1_2.G(mutableItems, null, 6)

    /**
     * Every emission from this state flow triggers a rebuild of items in
     * TorreDorSubscription.
     */
    val leaderboardPositions: Flow<LeaderboardItem2> = currentLeaderboardPositionService.state

}
