/*
 * Collects the controller's current settings flow into a ColorItemsCollector, suspending until the
 * flow completes or the coroutine is cancelled.
 */
package ui.settings.gradientBackground

import kotlinx.coroutines.CoroutineScope

class SubscribeToColorItemsCoroutine(
    private val viewModel: SettingsGradientBackgroundViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.gradientBackgroundController.currentSettingsFlow.collect(ColorItemsCollector(viewModel))
    }
}
