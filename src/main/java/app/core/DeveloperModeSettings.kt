/*
 * Keeps the developer-mode flag in a flow seeded from stored preferences, and writes each
 * assignment back under the same key.
 */
package app.core

import app.flow.FlowPropertyDelegate
import app.init.AppPreferences
import androidx.core.content.edit
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Хранение и доступ к настройке режима разработчика.
 */
class DeveloperModeSettings(
    private val prefs: AppPreferences
) {
    /**
     * The stored value is read once, at construction.
     */
    val developerModeFlow = MutableStateFlow(
        prefs.preferences.getBoolean("developer_mode", false)
    )
    
    /**
     * The callback persists every assigned value.
     */
    var isDeveloperModeEnabled by FlowPropertyDelegate(developerModeFlow) { _, value ->
        prefs.preferences.edit { putBoolean("developer_mode", value) }
    }
}
