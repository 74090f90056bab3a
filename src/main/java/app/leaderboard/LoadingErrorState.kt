/*
 * Holds two boolean flows, both starting false, that drive the fragment's refresh spinner and
 * error panel.
 */
package app.leaderboard

import app.flow.FlowPropertyDelegate
import app.util2.wrapOptional

internal class LoadingErrorState {

    val isLoadingFlow = wrapOptional(false)
    var isLoading by FlowPropertyDelegate(isLoadingFlow)

    val isErrorFlow = wrapOptional(false)
    var isError by FlowPropertyDelegate(isErrorFlow)
}
