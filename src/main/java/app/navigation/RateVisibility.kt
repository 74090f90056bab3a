package app.navigation

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Both flags start false, so neither prompt shows until the view model assigns it.
 */
class RateVisibility {

    // Each visibility flag is stored in a state flow and exposed as a delegated property
    val shouldShowRateUpdate = MutableStateFlow(false)
    var isRateUpdateVisible: Boolean get() = shouldShowRateUpdate.value; set(v) { shouldShowRateUpdate.value = v }

    val shouldShowRateApp = MutableStateFlow(false)
    var isRateAppVisible: Boolean get() = shouldShowRateApp.value; set(v) { shouldShowRateApp.value = v }
}
