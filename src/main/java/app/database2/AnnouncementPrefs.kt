/*
 * Gives announcement settings their own preferences file, with no keys declared here.
 */
package app.database2

import android.content.Context

class AnnouncementPrefs(
    context: Context
) : BasePrefs(context, "com.lornenix.maxnote.preferences.AnnouncementPrefs") {
}
