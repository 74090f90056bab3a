/*
 * Handles clicks for two controls, chosen by the type fixed at construction: type 0 toggles the
 * fragment's sheet, and any other type saves the current gradient as a new saved entry and logs
 * gradient_background_saved.
 */
package ui.settings.gradientBackground

import android.view.View
import com.lornenix.maxnote.service.gradientBackground.SavedGradientBackgroundSettings
import app.notes.util.DialogUtils.randomUuidLong as generateId

class GradientBackgroundClickListener(
    private val fragment: SettingsGradientBackgroundFragment,
    private val type: Int
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                fragment.toggleSheet()
            }
            else -> {
                // The new entry gets a generated id and the current time in milliseconds, and
                // copies colors, speed and the dark-theme dim flag from the current settings.
                val settings = fragment.gradientBackgroundController.currentGradientBackgroundSettings
                fragment.gradientBackgroundController.updateSavedSettings(
                    listOf(
                        SavedGradientBackgroundSettings(
                            generateId(),
                            System.currentTimeMillis(),
                            settings.colors,
                            settings.speed,
                            settings.dimBackgroundInDarkTheme
                        )
                    )
                )
                fragment.analytics.logEvent(null, "gradient_background_saved")
            }
        }
    }

}
