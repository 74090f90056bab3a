/*
 * Reads the theme settings' main color anew on every call.
 */
package app.categories

import app.core.ThemeSettings

internal class MainColorGetter(
    private val uiSettingsService: ThemeSettings,
) : () -> Int {
    override operator fun invoke(): Int {
        return uiSettingsService.mainColor
    }
}
