package util

import android.content.res.Configuration
import java.util.Locale

object CloseUtil {

    /**
     * The first locale of the configuration.
     */
    @JvmStatic
    fun getLocale(configuration: Configuration): Locale = configuration.locales.get(0)
}
