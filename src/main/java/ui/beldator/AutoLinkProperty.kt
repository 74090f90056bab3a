/*
 * Reads the auto-link setting from the notes prefs on every call.
 */
package ui.beldator

import app.database2.NotesSettingsPrefs

@Suppress("FunctionName", "ClassName")
class AutoLinkProperty(
    private val prefs: NotesSettingsPrefs,
) {
    fun get(): Boolean = prefs.isAutoLink()
}
