/*
 * Handles a tap in the language popup that SettingsFragment shows. The help item logs an event and
 * opens an external page. Each language item is mapped to an AvailableLocale and saved through
 * localeService. The activity is recreated only when the new locale's language differs from the
 * current default's; otherwise the fragment's language label is refreshed in place. Item ids that
 * are not mapped return without any effect.
 */
package app.settings

import android.view.MenuItem
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.AvailableLocale
import java.util.Locale

class LanguageMenuItemClickHandler(private val receiver: SettingsFragment) : (MenuItem) -> Unit {
    override fun invoke(item: MenuItem) {
        val selectedLocale =
            when (item.itemId) {
                // This branch leaves through return, so no locale is saved and no change_language
                // event is logged for it.
                R.id.action_language_help_with_translations -> {
                    val service = receiver.externalCommunicationService
                    val activity = receiver.requireActivity()
                    service.analytics.logEvent(null, "open_translation_center")
                    service.openUrl(activity, "https://translations.example/collaboration")
                    return
                }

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

        // Read before saveLocale runs, so the check below compares against the default locale that
        // was in effect before the pick.
        val currentLocale = Locale.getDefault()
        receiver.localeService.saveLocale(receiver.requireContext(), selectedLocale)

        // Only language codes are compared, so a choice that differs from the current default only
        // by region never recreates the activity.
        if (selectedLocale.locale.language != currentLocale.language) {
            val activity = receiver.requireActivity()
            activity.recreate()
        } else {
            receiver.showLanguage(selectedLocale)
        }
        // Logged for both outcomes, after the save and either the recreate or the label update.
        receiver.analytics.logEvent(null, "change_language")
    }
}
