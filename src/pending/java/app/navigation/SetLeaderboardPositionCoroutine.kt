package app.navigation

import app.leaderboard2.LeaderboardItem2
import kotlinx.coroutines.delay

suspend fun NavigationSheetFragment.setLeaderboardPosition(
    item: LeaderboardItem2
) {
    // Shows the old position first, so the animation starts from where the user last saw it.
    binding.profileAndBackupView.getProfileView().setPosition(
        donateInfoService.lastSeenPosition2
    )
    // If cancelled during this delay, lastSeenPosition2 keeps its old value and the next call
    // plays the animation again.
    delay(300)
    binding.profileAndBackupView.getProfileView().animatePosition(
        fromPosition = donateInfoService.lastSeenPosition2,
        toPosition = item.position
    )
    donateInfoService.lastSeenPosition2 = item.position
}
