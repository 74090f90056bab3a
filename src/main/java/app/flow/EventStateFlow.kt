package app.flow

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * An event held in a state flow until one collector has handled it: null means none is pending.
 */
open class EventStateFlow<T> {
    val stateFlow: MutableStateFlow<T?> = MutableStateFlow(null)

    val state: MutableStateFlow<T?>
        get() = stateFlow

    suspend fun collect(action: suspend (T) -> Unit) {
        stateFlow.collect(EventStateCollector(action, this))
    }
}

/**
 * A Boolean event: [publish] raises it with true; a holder may also set false through [state].
 */
class SingleEvent : EventStateFlow<Boolean>()

fun SingleEvent.publish() {
    state.value = true
}
