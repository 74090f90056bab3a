/*
 * Tracks the current user's leaderboard entry by pairing each leaderboard result with the latest
 * user id and turning that pair into one adapter item. The init block starts collecting as soon as
 * the object is built, on a background scope. The inner collector writes into leaderboardItem,
 * which is exposed through state and getStore. Loading results are ignored, so the last known item
 * stays until a real list or a failure arrives.
 */
package app.core

import app.flow.FlowPropertyDelegate
import app.model2.Result
import app.model2.getOrNull
import app.util2.AppUtils
import com.lornenix.maxnote.domain.leaderboard.LeaderboardItem
import app.leaderboard2.LeaderboardItemAdapterItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class CurrentLeaderboardPositionServiceImpl(
    private val repository: LeaderboardRepository,
    private val settings: DonateInfoService
) : AppStateHolder {
    
    /**
     * SupervisorJob keeps a failing child coroutine from cancelling the scope itself.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val state = AppUtils.wrapOptional<LeaderboardItemAdapterItem?>(null)
    var leaderboardItem by FlowPropertyDelegate(state)
        private set

    override fun getState() = state

    override fun getStore() = leaderboardItem
    
    init {
        scope.launch {
            repository.leaderboardState
                .combine(settings.userIdFlow) { leaderboardState, userId ->
                    leaderboardState to userId
                }
                .collect(LeaderboardPositionCollector())
        }
    }
    
    /**
     * Inner so it can assign the outer leaderboardItem and read the fallback values from settings.
     */
    private inner class LeaderboardPositionCollector : FlowCollector<Pair<Result<List<LeaderboardItem>>, String>> {
        override suspend fun emit(value: Pair<Result<List<LeaderboardItem>>, String>) {
            val (result, userId) = value
            
            // Не сбрасываем позицию во время loading - сохраняем предыдущее значение
            if (result == Result.Fail.LOADING) {
                return
            }
            
            val leaderboardList = result.getOrNull()
            if (leaderboardList != null) {
                // If the user is missing, indexOfFirst gives -1, getOrNull(-1) gives null and
                // indexOf(null) is also -1, so position becomes 0 with zero points; a user in
                // third place gives 2 + 1 = 3.
                val index = leaderboardList.indexOfFirst { it.userId == userId }
                val item = leaderboardList.getOrNull(index)
                
                // Если элемент не найден в лидерборде, userId и displayName берутся из настроек
                leaderboardItem = LeaderboardItemAdapterItem(
                    userId = item?.userId ?: settings.userId,
                    displayName = item?.displayName ?: settings.displayName,
                    points = item?.points ?: 0,
                    position = leaderboardList.indexOf(item) + 1
                )
            } else {
                // Если список недоступен (например, ошибка), позиция сбрасывается
                leaderboardItem = null
            }
        }
    }
}
