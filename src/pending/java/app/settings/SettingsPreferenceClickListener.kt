/*
 * Runs one settings preference action picked by the integer type given at construction. The
 * actions are the language or theme popups, copying the device id, resetting badges, disabling
 * developer mode and opening developer tools. Types 0 to 4 have their own branch, and every other
 * value shows the theme menu.
 */
package app.settings

import android.view.View
import app.callbacks.showPopupMenu
import app.navigation.fragments.DeveloperToolsFragmentProvider
import app.util2.ContextUtil
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.BadgeData

class SettingsPreferenceClickListener(
    val fragment: SettingsFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // The language popup takes its setup, item and click handlers from the settings
                // menu service and the fragment.
                fragment.binding.general.languageLabel.showPopupMenu(
                    menuId = R.menu.menu_language,
                    menuSetup = SettingsFragment.LanguageMenuSetup(fragment.settingsMenuService),
                    menuItemsHandler = SettingsFragment.LanguageMenuItemsHandler(
                        fragment.settingsMenuService
                    ),
                    menuItemClickHandler = SettingsFragment.LanguageMenuItemClickHandler(fragment)
                )

                fragment.analytics.logUiInteractionClick(null, "open_settings_language")
            }
            1 -> {
                ContextUtil.copyToClipboard(fragment.requireContext(), fragment.prefs.deviceId)
                ContextUtil.showToast(fragment.requireContext(), R.string.copied_to_clipboard, 0)
            }
            2 -> {
                // Every one of the nine BadgeData constructor arguments is true, and the view
                // model's two badge flags are set as well before the views refresh.
                fragment.badgesService.saveBadgeData(BadgeData(true, true, true, true, true, true, true, true, true))

                fragment.settingsViewModel.themeBadgeVisible = true
                fragment.settingsViewModel.additionalBadgeVisible = true

                fragment.updateBadgeVisibility()
            }
            3 -> {
                fragment.developerModeService.developerModeEnabled = false
                // Resetting the tap counter makes re-enabling developer mode start counting taps
                // from zero.
                fragment.developerModeVisitTaps = 0
                ContextUtil.showToast(fragment.context, R.string.dev_mode_disabled, 0)
            }
            4 -> fragment.router.navigate(DeveloperToolsFragmentProvider)
            else -> {
                fragment.binding.color.themeLabel.showPopupMenu(
                    menuId = R.menu.menu_theme,
                    menuItemClickHandler = SettingsFragment.ThemeMenuItemHandler(fragment)
                )

                // Opening the theme menu hides the theme badge, and the refresh shows that change
                // at once.
                fragment.settingsViewModel.themeBadgeVisible = false

                fragment.updateBadgeVisibility()
            }
        }
    }
}
