/*
 * Collects the controller's saved settings flow into a SavedItemsCollector, suspending until the
 * flow completes or the coroutine is cancelled.
 */
package ui.settings.gradientBackground

import kotlinx.coroutines.CoroutineScope

class SubscribeToSavedItemsCoroutine(
    private val viewModel: SettingsGradientBackgroundViewModel
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.gradientBackgroundController.savedSettingsFlow.collect(
            SavedItemsCollector(viewModel)
        )
    }
}
