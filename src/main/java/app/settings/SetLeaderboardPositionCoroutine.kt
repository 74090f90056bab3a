/*
 * Sets the profile view to the last seen leaderboard position, waits 300 ms, animates to the
 * item's position, then stores the item as last seen so the next call starts from it.
 */
package app.settings

import app.leaderboard2.LeaderboardItem2
import com.lornenix.maxnote.views.profile.ProfileView
import kotlinx.coroutines.delay

suspend fun SettingsFragment.setLeaderboardPosition(item: LeaderboardItem2) {
    binding.profile.profileAndBackupView.profileView.setPosition(
        donateInfoService.getLastSeenPosition()
    )
    delay(300)

    ProfileView.animatePositionChange(
        binding.profile.profileAndBackupView.profileView,
        donateInfoService.getLastSeenPosition(),
        item.position
    )

    donateInfoService.setLastSeenPosition(item)
}
