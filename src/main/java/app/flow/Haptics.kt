package app.flow

import kotlinx.coroutines.flow.MutableSharedFlow

object Haptics {

    /**
     * Raises the event without suspending; with no collector and a full buffer it is dropped.
     */
    fun perform(event: MutableSharedFlow<Unit>) {
        event.tryEmit(Unit)
    }
}
