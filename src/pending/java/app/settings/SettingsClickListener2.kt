/*
 * Handles clicks on the items of a settings screen, choosing its behaviour from the integer action
 * it was built with. Each click reads the owning fragment's injected services and state directly.
 * Depending on the action, it navigates, opens the store page, counts taps towards developer mode,
 * or resets tutorial hints. The tap counter lives on the fragment, so it persists across clicks
 * and across listener instances for that fragment.
 */
package app.settings

import android.view.View
import android.widget.Toast
import app.context.showToast
import app.logging.LogFacade
import app.navigation.fragments.InterfaceSettingsScreen
import app.navigation.fragments.MoreSettingsScreen
import app.navigation.fragments.NewSettingsScreen
import com.lornenix.maxnote.R

class SettingsClickListener2(
    private val fragment: SettingsFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            // Navigates first, then replaces the badges value with a copy whose new-settings badge
            // is off, so the badge stays hidden from then on.
            DISABLE_NEW_SETTINGS -> fragment.navigator.navigate(NewSettingsScreen)
                .also {
                    fragment.badgesService.apply {
                        badges = badges.copy(showNewSettingsBadge = false)
                    }
                }
            // Opens the store page and logs the visit.
            RATE_APP -> fragment.externalCommunicationService.openUrl(
                fragment.requireActivity(),
                "market://details?id=com.example.app"
            ).also {
                fragment.analytics.logEvent(null, "open_store_page")
            }
            ENABLE_DISABLE_DEV_MODE -> {
                // Once developer mode is on, further taps do nothing and the counter stops
                // growing.
                if (!fragment.developerModeService.isDeveloperModeEnabled) {
                    fragment.tapCount += 1
                    // Taps 17, 18 and 19 show a countdown of "3...", "2..." and "1..."; if the
                    // fragment has no context, the countdown is logged instead of shown.
                    if (fragment.tapCount in 17..19) {
                        val context = fragment.context
                        val text = "${20 - fragment.tapCount}..."
                        if (context == null) {
                            LogFacade.log("Toast with text=$text failed, context == null")
                        } else {
                            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
                        }
                    }
                    // The twentieth tap turns developer mode on and shows a confirmation.
                    if (fragment.tapCount >= 20) {
                        fragment.developerModeService.isDeveloperModeEnabled = true
                        fragment.context.showToast(R.string.dev_mode_enabled, Toast.LENGTH_SHORT)
                    }
                }

            }
            RESHOW_ALL_HINTS -> {
                // Clearing these four completion flags makes their tutorials count as not yet
                // done; each flag is written by its own edit.
                fragment.prefs.preferences.edit().putBoolean("tutorial_long_tap_settings_completed", false).apply()
                fragment.prefs.preferences.edit().putBoolean("tutorial_long_tap_colors_completed", false).apply()
                fragment.prefs.preferences.edit().putBoolean("tutorial_reachability_completed", false).apply()
                fragment.prefs.preferences.edit().putBoolean("tutorial_favourites_completed", false).apply()
                // The tutorial preferences re-enable four more hints before the confirmation toast
                // is shown.
                fragment.tutorialPrefs.apply {
                    isTutorialDuplicateToEditEnabled = true
                    isTutorialEditColorsEnabled = true
                    isTutorialSelectToEditEnabled = true
                    isTutorialLogoutEnabled = true
                    fragment.context.showToast(R.string.all_hints_will_be_shown_again, Toast.LENGTH_SHORT)
                }
            }
            // Any action other than the five listed codes falls through to the more-settings
            // screen.
            SHOW_INTERFACE_SETTINGS -> fragment.navigator.navigate(InterfaceSettingsScreen)
            else -> fragment.navigator.navigate(MoreSettingsScreen)
        }
    }

    private companion object {
        // Positions of the settings items this listener is attached to
        private const val DISABLE_NEW_SETTINGS = 0
        private const val RATE_APP = 1
        private const val ENABLE_DISABLE_DEV_MODE = 2
        private const val RESHOW_ALL_HINTS = 3
        private const val SHOW_INTERFACE_SETTINGS = 4
    }

}
