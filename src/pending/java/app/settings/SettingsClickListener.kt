/*
 * Handles clicks on settings rows by branching on actionId. Ids 1, 2 and 5 navigate to other
 * screens. Id 0 requests the notification permission and passes the icon update as its callback.
 * Id 3 toggles the custom leaderboard URL flag. Id 4 resets the format colors tutorial and shows a
 * toast. Every other id opens the color picker with the current main color.
 */
package app.settings

import android.view.View
import androidx.core.content.edit
import com.lornenix.maxnote.domain.FormatColorsTutorial

class SettingsClickListener(private val fragment: SettingsFragment, private val actionId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when(actionId) {
            0 -> {
                requestNotificationPermission(fragment, fragment::updateNotificationPermissionIcon)
            }
            1 -> {
                fragment.router.navigate(AppBarFragmentProvider)
            }
            2 -> {
                fragment.router.navigate(GeneralFragmentProvider)
            }
            3 -> {
                val preferences = fragment.prefs.preferences
                // This toggles the stored flag. When the key is absent it reads false, so true is
                // written.
                val isEnabled = preferences.getBoolean("KEY_USE_CUSTOM_LEADERBOARD_URL", false).not()

                preferences.edit {
                    putBoolean("KEY_USE_CUSTOM_LEADERBOARD_URL", isEnabled)
                }

                // The flag is read back after the edit. SharedPreferences apply updates the
                // in-memory values at once, so this read returns the value just written.
                fragment.updateLeaderboardUrlIcon(fragment.prefs.preferences.getBoolean("KEY_USE_CUSTOM_LEADERBOARD_URL", false))

                // When the flag is enabled, the host becomes the stored custom URL or its built-in
                // default. When it is disabled, null is passed.
                fragment.leaderboardApiServiceProvider.setHost(if (fragment.prefs.preferences.getBoolean("KEY_USE_CUSTOM_LEADERBOARD_URL", false)) {
                    fragment.prefs.preferences.getPreferenceString("KEY_CUSTOM_LEADERBOARD_URL", "192.168.0.105:8080")
                } else {
                    null
                })
            }
            4 -> {
                val tutorialService = fragment.formatColorsTutorialService
                // A new FormatColorsTutorial object replaces the stored one, and the toast then
                // confirms it.
                tutorialService.setFormatColorsTutorial(FormatColorsTutorial())
                fragment.context.showToast(android.R.string.ok, 0)
            }
            5 -> {
                fragment.router.navigate(DetailFragmentProvider)
            }
            else -> {
                ColorPickerDialogFragment.show(fragment.childFragmentManager, fragment.uiSettingsService.mainColor)
            }
        }
    }
}
