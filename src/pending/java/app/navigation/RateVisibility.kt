package app.navigation

import androidx.datastore.preferences.protobuf.j1_2
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Both flags start false, so neither prompt shows until the view model assigns it.
 */
class RateVisibility {

    // Each visibility flag is stored in a state flow and exposed as a delegated property
    private val rateUpdateFlow = MutableStateFlow(false)
    var isRateUpdateVisible: Boolean by j1_2.G(rateUpdateFlow, null, 6)

    private val rateAppFlow = MutableStateFlow(false)
    var isRateAppVisible: Boolean by j1_2.G(rateAppFlow, null, 6)
}
