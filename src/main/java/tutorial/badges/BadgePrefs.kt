/*
 * Exposes badge flags stored in TutorialPrefs with no local copy, so every read and write goes
 * straight through to TutorialPrefs.
 */
package tutorial.badges

import app.database2.TutorialPrefs
import com.lornenix.maxnote.domain.BadgeData

class BadgePrefs(private val tutorialPrefs: TutorialPrefs) {

    var badgeData: BadgeData
        get() = tutorialPrefs.badgeData
        set(data) {
            tutorialPrefs.badgeData = data
        }

    /**
     * True if any of the nine flags is set; each check re-reads badgeData from TutorialPrefs.
     */
    val isBadgeVisible: Boolean
        get() = badgeData.badgeWidgetsEnabled ||
            badgeData.badgeThemeEnabled ||
            badgeData.badgeGradientBackgroundEnabled ||
            badgeData.badgeTranslationsEnabled ||
            badgeData.badgeDonationsEnabled ||
            badgeData.badgeCardAppearanceSettingsEnabled ||
            badgeData.badgeInterfaceSettingsEnabled ||
            badgeData.badgeAppSecuritySettingsEnabled ||
            badgeData.badgeDimColorsEnabled
}
