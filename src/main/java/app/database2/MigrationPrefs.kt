/*
 * Opens its own preferences file for migration state and declares no keys.
 */
package app.database2

import android.content.Context

class MigrationPrefs(
    context: Context
) : BasePrefs(context, "com.lornenix.maxnote.preferences.MigrationPrefs") {

}
