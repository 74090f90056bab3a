/*
 * Deletes the saved gradient background behind an item through the controller, then logs a
 * gradient_background_deleted analytics event.
 */
package ui.settings.gradientBackground

import com.lornenix.maxnote.service.gradientBackground.SavedGradientBackgroundSettings
import gradientbackground.list.GradientBackgroundAdapterItem as GradientBackgroundItem

class DeleteSavedItemAction(private val fragment: SettingsGradientBackgroundFragment) :
    (GradientBackgroundItem) -> Unit {
    override fun invoke(adapterItem: GradientBackgroundItem) {
        // The cast requires an item built from SavedGradientBackgroundSettings; any other settings
        // type throws ClassCastException.
        fragment.gradientBackgroundController.deleteSavedSettings(listOf(adapterItem.gradientBackgroundSettings as SavedGradientBackgroundSettings))
        fragment.analytics.logEvent(null, "gradient_background_deleted")
    }
}
