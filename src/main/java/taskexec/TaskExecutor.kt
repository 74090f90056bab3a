/*
 * Runs taskFunction on each input item using maxParallel workers that share one pending list. It
 * suspends until every worker ends.
 */
package taskexec

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll

class TaskExecutor<IN>(taskData: List<IN>, val maxParallel: Int, val taskContext: CoroutineContext, val taskFunction: suspend (IN) -> Unit) {
    /**
     * A copy, so workers drain this list and not the caller's.
     */
    val pendingTasks = taskData.toMutableList()

    suspend fun doTasks() = coroutineScope {
        // Checked when doTasks runs, not at construction.
        require(maxParallel in 1..1000) {"Max parallel tasks must be in 1-1000 range, current = $maxParallel"}
        // With maxParallel 4 and 2 items, two workers find the list empty and end at once.
        val jobs = (1..maxParallel).map {
            StartJobAction(this@TaskExecutor).startJob()
        }
        jobs.joinAll()
    }
}
