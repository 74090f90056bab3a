package locale

import android.content.Context
import editor.locale.LocaleHolder
import java.util.Locale

/**
 * Keeps the chosen locale (language tag) and the follow-the-system flag in a private preferences
 * file, so the choice survives a restart.
 */
class PreferenceLocaleHolder(context: Context, private val defaultLocale: Locale) : LocaleHolder {

    private val prefs = context.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE)

    override fun getLocale(): Locale =
        prefs.getString(KEY_LOCALE, null)?.let { Locale.forLanguageTag(it) } ?: defaultLocale

    override fun setLocale(locale: Locale) {
        prefs.edit().putString(KEY_LOCALE, locale.toLanguageTag()).apply()
    }

    override fun isEnabled(): Boolean = prefs.getBoolean(KEY_FOLLOW_SYSTEM, false)

    override fun setEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_FOLLOW_SYSTEM, enabled).apply()
    }

    private companion object {
        const val KEY_LOCALE = "KEY_LOCALE"
        const val KEY_FOLLOW_SYSTEM = "KEY_FOLLOW_SYSTEM_LOCALE"
    }
}
