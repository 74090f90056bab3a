/*
 * Rebuilds the view model's color, saved and suggested item lists each time the current settings
 * flow emits; the emitted value goes unused, since the builders read the controller directly.
 */
package ui.settings.gradientBackground

import com.lornenix.maxnote.service.gradientBackground.CommonGradientBackgroundSettings
import kotlinx.coroutines.flow.FlowCollector

class ColorItemsCollector(private val viewModel: SettingsGradientBackgroundViewModel) :
    FlowCollector<CommonGradientBackgroundSettings> {
    override suspend fun emit(settings: CommonGradientBackgroundSettings) {
        viewModel.buildColorItems().also {
            viewModel.items.colorItems = it
            // Saved and suggested lists are rebuilt here too because each item's selected flag is
            // compared against the current settings.
            viewModel.items.savedGradientBackgroundItems = viewModel.buildSavedItems()
            viewModel.items.suggestedGradientBackgroundItems =
                viewModel.buildSuggestedItems()
        }
    }
}
