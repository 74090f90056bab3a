package app.security2

import android.content.Context
import android.content.SharedPreferences
import app.database2.BasePrefs

/**
 * The preferences name must stay fixed; a new name would read a different store without the saved
 * values.
 */
class AppSecurityPrefs(context: Context) : BasePrefs(context, "com.example.notes.preferences.AppSecurityPrefs") {

    /**
     * The store itself, under the name its callers use.
     */
    val sharedPreferences: SharedPreferences
        get() = prefs
}
