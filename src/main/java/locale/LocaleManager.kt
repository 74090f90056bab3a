/*
 * Holds the app's locale state: a store with the chosen locale, plus the last system locale seen.
 * init creates the instance and registers listeners, so each new activity and each configuration
 * change applies the locale. getInstance returns the instance that init stored and fails if init
 * has not run yet.
 */
package locale

import android.annotation.SuppressLint
import android.app.Application
import editor.locale.LocaleHolder
import localeupdate.UninitializedMarker
import java.util.Locale

class LocaleManager(
    val localeStore: LocaleHolder,
    val contextWrapper: UninitializedMarker,
) {

    /**
     * Starts as the system locale captured when the companion is loaded. ApplicationLocaleUpdater
     * overwrites it on each configuration change.
     */
    var locale: Locale = defaultLocale

    companion object {

        private var instance: LocaleManager? = null

        val holder = InstanceHolder()

        fun getInstance(): LocaleManager = holder.instance

        /**
         * Creates the manager, applies the stored locale (or the system one while the store
         * follows it) to the application, and keeps activities and configuration changes in step.
         */
        fun init(application: Application, defaultLocale: Locale): LocaleManager {
            val manager = LocaleManager(PreferenceLocaleHolder(application, defaultLocale), UninitializedMarker)
            instance = manager
            application.registerActivityLifecycleCallbacks(ActivityLifecycleListener(ActivityLocaleUpdater(manager)))
            application.registerComponentCallbacks(ConfigurationListener(ApplicationLocaleUpdater(manager, application)))
            // Right after construction, manager.locale still equals defaultLocale, because no
            // configuration change has updated it yet.
            val locale = if (manager.localeStore.isEnabled) manager.locale else manager.localeStore.locale
            manager.localeStore.locale = locale
            UninitializedMarker.updateContextLocale(application, locale)
            return manager
        }

        @SuppressLint("ConstantLocale")
        val defaultLocale: Locale = Locale.getDefault()
    }

    class InstanceHolder {
        val instance: LocaleManager
            get() {
                // Throws IllegalStateException when init has not been called.
                check(LocaleManager.instance != null) { "Lingver should be initialized first" }
                return LocaleManager.instance!!
            }
    }
}
