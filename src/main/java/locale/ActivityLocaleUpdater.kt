/*
 * Runs for each created activity. It applies the locale held in the manager's store to the
 * activity and to its application context, then sets the activity's manifest label again so the
 * title is loaded in that locale.
 */
package locale

import android.app.Activity
import android.content.pm.PackageManager
import localeupdate.UninitializedMarker

class ActivityLocaleUpdater(private val manager: LocaleManager) : (Activity) -> Unit {

    override fun invoke(activity: Activity) {
        val locale = manager.localeStore.locale
        UninitializedMarker.updateContextLocale(activity, locale)
        val applicationContext = activity.applicationContext
        // Skips the second update when the activity is also its own application context.
        if (applicationContext != activity)
            UninitializedMarker.updateContextLocale(applicationContext, locale)

        try {
            val labelRes = activity.packageManager
                .getActivityInfo(activity.componentName, PackageManager.GET_META_DATA)
                .labelRes
            // Zero means the manifest declares no label resource, so the current title is kept.
            if (labelRes != 0)
                activity.setTitle(labelRes)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }
}
