/*
 * Saves the chosen locale's name under KEY_LOCALE and updates the LocaleManager locale store. It
 * then applies the locale to the given context and also to its application context when that is a
 * different object.
 */
package app.core

import android.content.Context
import app.init.AppPreferences
import app.locale.applyLocale
import com.lornenix.maxnote.domain.AvailableLocale
import locale.LocaleManager

class LocalePreferenceStore(val prefs: AppPreferences) {

    fun saveLocale(context: Context, availableLocale: AvailableLocale) {
        val editor = prefs.preferences.edit()
        editor.putString("KEY_LOCALE", availableLocale.name)
        editor.apply()
        // SYSTEM enables the store and reuses LocaleManager's current locale, while any other
        // choice disables the store and sets that option's own locale.
        if (availableLocale == AvailableLocale.SYSTEM) {
            val localeManager = LocaleManager.getInstance()
            localeManager.localeStore.apply {
                isEnabled = true
                locale = localeManager.locale
            }
            context.applyLocale(localeManager.locale)
            // Skipped when the context already is the application context, so the locale is not
            // applied twice.
            context.applicationContext.takeIf { it !== context }?.applyLocale(localeManager.locale)
        } else {
            val locale = availableLocale.locale
            LocaleManager.getInstance().localeStore.apply {
                isEnabled = false
                this.locale = locale
            }
            context.applyLocale(locale)
            context.applicationContext.takeIf { it !== context }?.applyLocale(locale)
        }
    }
}
