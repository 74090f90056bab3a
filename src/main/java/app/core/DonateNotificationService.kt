package app.core

import tutorial.badges.BadgePrefs
import java.util.concurrent.TimeUnit

/**
 * Holds what App needs to turn the donate badge on again for users who have not donated.
 */
class DonateNotificationService(
    val accountPrefs: DonateInfoService,
    val badgeService: BadgePrefs,
) {
    companion object {
        val NOTIFICATION_INTERVAL: Long = TimeUnit.DAYS.toMillis(30)
    }
}
