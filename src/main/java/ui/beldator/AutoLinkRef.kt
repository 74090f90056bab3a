/*
 * Reads the auto-link setting from NotesSettingsPrefs on each get call.
 */
package ui.beldator

import app.database2.NotesSettingsPrefs

class AutoLinkRef(
    private val receiver: NotesSettingsPrefs
) {

    fun get(): Boolean = receiver.isAutoLink()
}
