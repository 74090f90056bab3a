/*
 * Runs on each configuration change. It records the new system locale in the manager, then applies
 * a locale to the application and, when it is a different object, to its application context. When
 * the store is enabled, the system locale is also saved to the store and applied. Otherwise the
 * stored locale is applied again, replacing the one the configuration change brought in.
 */
package locale

import android.app.Application
import android.content.res.Configuration
import localeupdate.UninitializedMarker
import util.CloseUtil

class ApplicationLocaleUpdater(private val manager: LocaleManager,
                               private val application: Application)
    : (Configuration) -> Unit {

    override fun invoke(configuration: Configuration) {
        // This runs before the branch, so the manager holds the latest system locale whichever
        // branch follows.
        manager.locale = CloseUtil.getLocale(configuration)

        val localeStore = manager.localeStore
        if (localeStore.isEnabled) {
            val locale = manager.locale
            localeStore.locale = locale
            UninitializedMarker.updateContextLocale(application, locale)
            val applicationContext = application.applicationContext
            if (applicationContext != application) {
                UninitializedMarker.updateContextLocale(applicationContext, locale)
            }
        } else {
            val locale = localeStore.locale
            UninitializedMarker.updateContextLocale(application, locale)
            val applicationContext = application.applicationContext
            if (applicationContext != application) {
                UninitializedMarker.updateContextLocale(applicationContext, locale)
            }
        }
    }
}
