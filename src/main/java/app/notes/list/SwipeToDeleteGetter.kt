/*
 * Reads the swipe_to_delete boolean from appPreferences.preferences on each call, returning true
 * when the key is unset.
 */
package app.notes.list

import app.init.AppPreferences

class SwipeToDeleteGetter(private val appPreferences: AppPreferences) : () -> Boolean {
    override fun invoke(): Boolean {
        val preferences = appPreferences.preferences
        val key = "swipe_to_delete"
        val default = true

        return preferences.getBoolean(key, default)
    }
}
