/*
 * Suspends while handing every value of a boolean flow to ReachabilityFlowCollector.
 */
package ui.main

import com.lornenix.maxnote.ui.main.MaxNoteActivity
import kotlinx.coroutines.flow.Flow

suspend fun Flow<Boolean>.collectReachability(
    activity: MaxNoteActivity
) {
    collect(ReachabilityFlowCollector(activity))
}
