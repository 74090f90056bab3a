/*
 * Binds BasePrefs to a fixed identifier string for performance settings.
 */
package performance

import android.content.Context
import app.database2.BasePrefs

class PerformancePrefs(
    context: Context
) : BasePrefs(context, "com.lornenix.maxnote.preferences.PerformancePrefs")
