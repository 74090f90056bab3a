/*
 * Holds the services the settings screen uses plus three mutable flags, each false until a caller
 * sets it.
 */
package app.settings

import app.core.DonateInfoService
import app.core.LeaderboardRepository
import tutorial.badges.BadgePrefs
import viewmodel.CoroutineViewModel

class SettingsViewModel(
    val leaderboardService: LeaderboardRepository,
    val donateInfoService: DonateInfoService,
    val badgesService: BadgePrefs
) : CoroutineViewModel() {
    var isThemeBadgeVisible: Boolean = false
    var isDimColorsBadgeVisible: Boolean = false
    var isInitialized: Boolean = false
}
