package app.core

import app.flow.FlowPropertyDelegate
import app.init.AppPreferences
import app.util2.AppUtils

/**
 * Хранение и доступ к настройке режима разработчика.
 */
class DeveloperModeSettings(
    private val prefs: AppPreferences
) {
    /**
     * Read once at construction, with false when the key is unset. Later writes go through the
     * delegate and are saved under the same key.
     */
    private val developerModeFlow = AppUtils.wrapOptional(
        prefs.preferences.getBoolean("developer_mode", false)
    )
    
    var isDeveloperModeEnabled by FlowPropertyDelegate(developerModeFlow) { _, value ->
        prefs.preferences.saveBoolean("developer_mode", value)
    }
}
