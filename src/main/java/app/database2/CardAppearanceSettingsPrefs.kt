/*
 * Opens its own preferences file for card appearance and declares no keys.
 */
package app.database2

import android.content.Context

class CardAppearanceSettingsPrefs(
    context: Context
) : BasePrefs(context, "com.lornenix.maxnote.preferences.CardAppearanceSettingsPrefs") {
    
}
