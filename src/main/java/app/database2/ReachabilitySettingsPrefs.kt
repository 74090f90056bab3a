/*
 * Opens its own preferences file for reachability settings and declares no keys.
 */
package app.database2

import android.content.Context

class ReachabilitySettingsPrefs(
    context: Context
) : BasePrefs(context, "com.lornenix.maxnote.preferences.ReachabilitySettingsPrefs") {

}
