/*
 * Reads the KEY_SHOW_CONTENT_ICONS flag from the card appearance prefs, passing true as the
 * default.
 */
package app.notes.list

import app.database2.CardAppearanceSettingsPrefs

private class ShowContentIconsReference(private val receiver: CardAppearanceSettingsPrefs) {
    fun get() = receiver.prefs.getBoolean("KEY_SHOW_CONTENT_ICONS", true)
}
