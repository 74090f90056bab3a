package app.settings

import androidx.lifecycle.ViewModel
import tutorial.badges.BadgePrefs

/**
 * Survives recreation so the "new settings" badge is consumed once per screen opening.
 */
class InterfaceSettingsViewModel(val badgesService: BadgePrefs) : ViewModel() {
    var loading: Boolean = false
    var isBadgeVisible: Boolean = false
}
