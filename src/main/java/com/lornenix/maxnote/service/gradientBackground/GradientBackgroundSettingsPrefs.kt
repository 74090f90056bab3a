/*
 * Keeps gradient background settings in a named preferences store, with one delegated property for
 * the settings in current use and one for a list of saved settings, each under its own key.
 */
package com.lornenix.maxnote.service.gradientBackground

import android.content.Context
import app.prefs.delegates.ListPreference
import app.prefs.delegates.ObjectPreference
import app.database2.BasePrefs

class GradientBackgroundSettingsPrefs(
    context: Context
) : BasePrefs(
    context,
    "com.lornenix.maxnote.preferences.GradientBackgroundSettingsPrefs"
) {

    /**
     * Until a value is stored, reads return a default built from the context given to the
     * constructor; the saved list starts empty.
     */
    var currentGradientBackgroundSettings by ObjectPreference(
        KEY_CURRENT_GRADIENT_BACKGROUND_SETTINGS,
        CommonGradientBackgroundSettings.createDefault(context),
        CommonGradientBackgroundSettings::class.java
    )

    var savedGradientBackgroundSettings by ListPreference(
        KEY_SAVED_GRADIENT_BACKGROUND_SETTINGS,
        emptyList(),
        SavedGradientBackgroundSettings::class.java
    )


    companion object {
        private const val KEY_CURRENT_GRADIENT_BACKGROUND_SETTINGS =
            "KEY_CURRENT_GRADIENT_BACKGROUND_SETTINGS"
        private const val KEY_SAVED_GRADIENT_BACKGROUND_SETTINGS =
            "KEY_SAVED_GRADIENT_BACKGROUND_SETTINGS"
    }
}
