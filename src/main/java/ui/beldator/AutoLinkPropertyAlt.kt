/*
 * Returns the current auto-link flag from the notes prefs each call, with no caching.
 */
package ui.beldator

import app.database2.NotesSettingsPrefs

@Suppress("FunctionName", "ClassName")
class AutoLinkPropertyAlt(
    private val prefs: NotesSettingsPrefs,
) {
    fun get(): Boolean = prefs.isAutoLink()
}
