/*
 * View model holding a BadgePrefs reference and a visibility flag that starts false.
 */
package app.settings

import viewmodel.CoroutineViewModel
import tutorial.badges.BadgePrefs

class BadgesController(badgesService: BadgePrefs) : viewmodel.CoroutineViewModel() {
    var isVisible: Boolean = false

    val badgesService = badgesService
}
