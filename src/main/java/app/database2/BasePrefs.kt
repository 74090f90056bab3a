/*
 * Opens one app-private SharedPreferences file for each subclass, named by the name that subclass
 * passes in.
 */
package app.database2

import android.content.Context
import android.content.SharedPreferences

abstract class BasePrefs(
    context: Context,
    name: String
) {
    val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
