/*
 * Exposes the auto-link preference as a getter that queries prefs each time.
 */
package ui.beldator

import app.database2.NotesSettingsPrefs

@Suppress("ClassName", "FunctionName")
class AutoLinkPropertyCopy(private val prefs: NotesSettingsPrefs) {
    fun get(): Boolean = prefs.isAutoLink()
}
