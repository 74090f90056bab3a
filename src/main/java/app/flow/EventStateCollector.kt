/*
 * Runs the action on each non-null value, then sets the event flow's state back to null. Later
 * collectors of that state then see null, and nulls are skipped.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

class EventStateCollector<T>(
    private val action: suspend (T) -> Unit,
    private val eventStateFlow: EventStateFlow<T>
) : FlowCollector<T?> {

    private val resetEnabled = true

    override suspend fun emit(value: T?) {
        if (value == null) return
        action(value)
        if (resetEnabled) {
            eventStateFlow.stateFlow.value = null
        }
    }
}
