/*
 * Rebuilds the saved items list each time the saved settings flow emits; the emitted list goes
 * unused because buildSavedItems reads the controller.
 */
package ui.settings.gradientBackground

import com.lornenix.maxnote.service.gradientBackground.SavedGradientBackgroundSettings
import kotlinx.coroutines.flow.FlowCollector

class SavedItemsCollector(private val viewModel: SettingsGradientBackgroundViewModel) :
    FlowCollector<List<SavedGradientBackgroundSettings>> {
    override suspend fun emit(it: List<SavedGradientBackgroundSettings>) {
        viewModel.items.savedGradientBackgroundItems = viewModel.buildSavedItems()
    }
}
