/*
 * Marks each item of the language popup as selected or not. Each mapped item id is turned into its
 * AvailableLocale. The item gets a checked radio icon when that locale equals the one stored in
 * receiver.prefs, and an unchecked icon otherwise. SettingsFragment calls this once per item,
 * after LanguageMenuSetup has filled the menu and before the popup is shown. Items whose ids are
 * not mapped, such as the help item, keep their icon.
 */
package app.settings

import android.view.MenuItem
import app.menu.SettingsMenuService
import app.util2.AppUtils
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.AvailableLocale

class LanguageMenuItemsHandler(private val receiver: SettingsMenuService) : (MenuItem) -> Unit {
    override fun invoke(item: MenuItem) {
        val selectedLocale =
            when (item.itemId) {
                R.id.action_language_system -> AvailableLocale.SYSTEM
                R.id.action_language_english -> AvailableLocale.ENGLISH
                R.id.action_language_spanish -> AvailableLocale.SPANISH
                R.id.action_language_german -> AvailableLocale.GERMAN
                R.id.action_language_indonesian -> AvailableLocale.INDONESIAN
                R.id.action_language_portuguese -> AvailableLocale.PORTUGUESE
                R.id.action_language_french -> AvailableLocale.FRENCH
                R.id.action_language_italian -> AvailableLocale.ITALIAN
                R.id.action_language_dutch -> AvailableLocale.DUTCH
                R.id.action_language_russian -> AvailableLocale.RUSSIAN
                R.id.action_language_korean -> AvailableLocale.KOREAN
                R.id.action_language_japanese -> AvailableLocale.JAPANESE
                else -> return
            }
        // Equality is with the stored choice itself. When SYSTEM is stored, the item mapped to
        // SYSTEM is the checked one, whatever the device language is.
        val iconRes =
            if (receiver.prefs.locale == selectedLocale) R.drawable.ic_radio_button_checked
            else R.drawable.ic_radio_button_unchecked
        item.setIcon(iconRes)
    }
}
