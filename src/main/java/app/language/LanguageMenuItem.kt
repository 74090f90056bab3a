package app.language

import android.content.Context
import com.lornenix.maxnote.R

/**
 * One entry of the language popup: its menu id and its title, each language named in itself.
 */
sealed class LanguageMenuItem(val id: Int, val title: String) {
    class System(context: Context) :
        LanguageMenuItem(R.id.action_language_system, context.getString(R.string.setting_language_system))
    object English : LanguageMenuItem(R.id.action_language_english, "English")
    object Russian : LanguageMenuItem(R.id.action_language_russian, "Русский")
    object Spanish : LanguageMenuItem(R.id.action_language_spanish, "Español")
    object German : LanguageMenuItem(R.id.action_language_german, "Deutsch")
    object French : LanguageMenuItem(R.id.action_language_french, "Français")
    object Italian : LanguageMenuItem(R.id.action_language_italian, "Italiano")
    object Portuguese : LanguageMenuItem(R.id.action_language_portuguese, "Português")
    object Dutch : LanguageMenuItem(R.id.action_language_dutch, "Nederlands")
    object Indonesian : LanguageMenuItem(R.id.action_language_indonesian, "Bahasa Indonesia")
    object Korean : LanguageMenuItem(R.id.action_language_korean, "한국어")
    object Japanese : LanguageMenuItem(R.id.action_language_japanese, "日本語")
    class HelpWithTranslations(context: Context) :
        LanguageMenuItem(R.id.action_language_help_with_translations, context.getString(R.string.help_with_translations)) {
        val iconRes = R.drawable.ic_translate
    }
}
