package analytics

import flow.EventQueue
import app.notes.util.AnalyticsLogger

class TrackerController(val analytics: AnalyticsLogger) {

    val state = ActiveStateHolder()

    val eventQueue = EventQueue()
    val logQueue = EventQueue()

    /**
     * The reset flag is set before activeState changes, so it is already true when that change
     * happens.
     */
    fun deactivate() {
        state.resetRequested = true
        state.activeState = false
    }

}
