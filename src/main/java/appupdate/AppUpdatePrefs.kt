/*
 * Keeps the last loaded app update response in its own named preference file.
 */
package appupdate

import android.content.Context

import app.database2.BasePrefs

import app.prefs.delegates.ObjectPreference

import com.lornenix.maxnote.network.appUpdate.AppUpdateResponse

class AppUpdatePrefs(context: Context) : BasePrefs(context, "com.lornenix.maxnote.preferences.AppUpdatePrefs") {
    /**
     * Reads return a response with null data until a response has been saved.
     */
    var appUpdateResponse by ObjectPreference(
        "KEY_APP_UPDATE_RESPONSE",
        AppUpdateResponse(null),
        AppUpdateResponse::class.java
    )
}
