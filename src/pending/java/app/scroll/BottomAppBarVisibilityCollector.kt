package app.scroll

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BottomAppBarVisibilityCollector(
    private val collector: Flow<Boolean>,
    private val bottomAppBarHolder: BottomAppBarScrollListener
) {

    /**
     * Every value the flow emits is handed to the emitter, which suspends until the flow
     * completes.
     */
    suspend operator fun invoke() = collector.collect(VisibilityEmitter(bottomAppBarHolder))

    class VisibilityEmitter(
        private val bottomAppBarHolder: BottomAppBarScrollListener
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) = with(bottomAppBarHolder.appBar) {
            when (value) {
                // True goes to y; false goes to x.
                true -> behavior.y(this)
                else -> behavior.x(this)
            }
        }
    }
}
