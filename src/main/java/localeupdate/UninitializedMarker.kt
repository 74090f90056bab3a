package localeupdate

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

/**
 * Puts a locale into a context's resources, and makes it the JVM default.
 */
object UninitializedMarker {

    @Suppress("DEPRECATION")
    fun updateContextLocale(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val resources = context.resources
        val current = resources.configuration
        if (current.locales.get(0) == locale) return
        val configuration = Configuration(current)
        configuration.setLocales(LocaleList(locale))
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
