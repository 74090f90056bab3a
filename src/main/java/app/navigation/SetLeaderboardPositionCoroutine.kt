/*
 * Shows the last seen leaderboard position, waits 300 ms, animates to the item's position, then
 * stores the item as last seen so the next call starts from there. Cancelling during the delay
 * leaves the stored position unchanged.
 */
package app.navigation

import app.navigation.NotesListFragment as NavigationSheetFragment
import app.leaderboard2.LeaderboardItem2
import com.lornenix.maxnote.views.profile.ProfileView
import kotlinx.coroutines.delay

suspend fun NavigationSheetFragment.setLeaderboardPosition(
    item: LeaderboardItem2
) {
    binding.profileAndBackupView.profileView.setPosition(
        donateInfoService.getLastSeenPosition()
    )
    delay(300)
    ProfileView.animatePositionChange(
        binding.profileAndBackupView.profileView,
        donateInfoService.getLastSeenPosition(),
        item.position
    )
    donateInfoService.setLastSeenPosition(item)
}
