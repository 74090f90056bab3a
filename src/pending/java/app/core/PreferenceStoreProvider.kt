/*
 * Creates one PreferenceStore per provider instance and exposes it as preferences.
 */
package app.core

import android.content.Context
import app.flow.PreferenceStore

class PreferenceStoreProvider(private val context: Context) {
    val preferences = PreferenceStore()
}
