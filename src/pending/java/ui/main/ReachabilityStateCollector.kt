/*
 * On every event from the reachability controller's queue, inflates the app bar content, then
 * refreshes reachability state.
 */
package ui.main

import com.lornenix.maxnote.ui.main.MaxNoteActivity

suspend fun MaxNoteActivity.collectReachabilityState() {
    reachabilityController.eventQueue.collect {
        binding.reachabilityAppbarLayout.inflateContent()
        updateReachabilityState()
    }
}
