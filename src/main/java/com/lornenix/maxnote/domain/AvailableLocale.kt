package com.lornenix.maxnote.domain

import java.util.Locale

/**
 * The languages the app offers; stored by name under "KEY_LOCALE". SYSTEM follows the device.
 */
enum class AvailableLocale(val locale: Locale) {
    SYSTEM(Locale.getDefault()),
    ENGLISH(Locale.forLanguageTag("en")),
    SPANISH(Locale.forLanguageTag("es")),
    GERMAN(Locale.forLanguageTag("de")),
    INDONESIAN(Locale.forLanguageTag("id")),
    PORTUGUESE(Locale.forLanguageTag("pt")),
    FRENCH(Locale.forLanguageTag("fr")),
    ITALIAN(Locale.forLanguageTag("it")),
    DUTCH(Locale.forLanguageTag("nl")),
    RUSSIAN(Locale.forLanguageTag("ru")),
    KOREAN(Locale.forLanguageTag("ko")),
    JAPANESE(Locale.forLanguageTag("ja")),
}
