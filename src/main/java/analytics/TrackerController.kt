/*
 * Holds a logger, an ActiveStateHolder and two one-slot signal flows; deactivate also flags a
 * reset request.
 */
package analytics

import app.notes.util.AnalyticsLogger
import kotlinx.coroutines.flow.MutableSharedFlow

class TrackerController(val analytics: AnalyticsLogger) {

    val state = ActiveStateHolder()

    val eventQueue = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val logQueue = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun deactivate() {
        state.resetRequested = true
        state.activeState = false
    }

    fun activate() {
        state.activeState = true
    }

}
