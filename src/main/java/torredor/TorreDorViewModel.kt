/*
 * Exposes the timer repository and badge preferences directly, and wraps the position service in
 * an items holder whose list TorreDorSubscription fills.
 */
package torredor

import app.core.AppStateHolder
import app.core.TimerRepository
import tutorial.badges.BadgePrefs
import viewmodel.CoroutineViewModel

class TorreDorViewModel(
    unreadZalriNoService: TimerRepository,
    currentLeaderboardPositionService: AppStateHolder,
    val badgesService: BadgePrefs
) : CoroutineViewModel() {

    val unreadZalriNo = unreadZalriNoService

    val torreDorItems = TorreDorItemsHolder(currentLeaderboardPositionService = currentLeaderboardPositionService)

}
