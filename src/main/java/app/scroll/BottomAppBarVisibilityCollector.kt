/*
 * Drives a bottom app bar from a boolean flow: invoking this suspends while collecting, and each
 * emitted value goes to VisibilityEmitter, which slides the bar down on true and up otherwise.
 */
package app.scroll

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BottomAppBarVisibilityCollector(
    private val collector: Flow<Boolean>,
    private val bottomAppBarHolder: BottomAppBarScrollListener
) {

    /**
     * Returns only when the flow completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() = collector.collect(VisibilityEmitter(bottomAppBarHolder))

    class VisibilityEmitter(
        private val bottomAppBarHolder: BottomAppBarScrollListener
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) = with(bottomAppBarHolder.appBar) {
            when (value) {
                // True hides the bar; false brings it back.
                true -> behavior.slideDown(this)
                else -> behavior.slideUp(this)
            }
        }
    }
}
