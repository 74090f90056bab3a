/*
 * Keeps the view model's leaderboard list in step with the position service. subscribe collects
 * the position flow. For each emission, the collector rebuilds the list from the service's stored
 * position rather than from the emitted value, giving either one item or an empty list.
 */
package torredor

import app.leaderboard2.LeaderboardItem2
import kotlinx.coroutines.flow.FlowCollector

class TorreDorSubscription(
    private val viewModel: TorreDorViewModel
) {

    class AdapterStateCollector(
        private val viewModel: TorreDorViewModel
    ) : FlowCollector<LeaderboardItem2?> {

        override suspend fun emit(value: LeaderboardItem2?) {
            // The emitted value only triggers a rebuild from the service's current position
            viewModel.torreDorItems.apply {
                val store: LeaderboardItem2? = this.currentLeaderboardPositionService.store

                // A null store gives an empty list, which clears any item shown before.
                val items = ArrayList<LeaderboardItem2>().apply {
                    if (store != null) {
                        add(store)
                    }
                }

                this.items = items
            }
        }

    }

    suspend fun subscribe() {
        viewModel.torreDorItems.leaderboardPositions.collect(AdapterStateCollector(viewModel))
    }

}
