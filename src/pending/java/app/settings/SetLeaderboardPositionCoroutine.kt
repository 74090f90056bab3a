package app.settings

import app.leaderboard2.LeaderboardItem2
import com.lornenix.maxnote.views.profile.ProfileView
import kotlinx.coroutines.delay

suspend fun SettingsFragment.setLeaderboardPosition(item: LeaderboardItem2) {
    binding.profile.profileAndBackupView.profileView.setPosition(
        donateInfoService.lastSeenPosition
    )
    // Shows the old position for 300 ms before animating to the new one.
    delay(300)

    ProfileView.animatePosition(
        binding.profile.profileAndBackupView.profileView,
        donateInfoService.lastSeenPosition,
        item.position
    )

    // Saved after the animation, so the next call animates from here.
    donateInfoService.lastSeenPosition = item.position
}
