/*
 * Turns the platform's activity lifecycle interface into one callback that runs for each activity
 * as it is created. Every other lifecycle event does nothing.
 */
package locale

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleListener(val callback: (Activity) -> Unit) :
    Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The saved state bundle is not passed on, so the callback sees only the activity.
        callback(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
