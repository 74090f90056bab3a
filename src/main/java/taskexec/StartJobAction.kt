/*
 * Starts one worker coroutine for a TaskExecutor and runs it in the executor's taskContext.
 */
package taskexec

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch

class StartJobAction<IN>(private val executor: TaskExecutor<IN>) {
    // Takes pending tasks one by one until the shared queue is empty
    suspend fun startJob(): Job = CoroutineScope(currentCoroutineContext()).run {
        launch(executor.taskContext) {
            // Locking on the executor keeps workers that share the list from removing the same
            // task.
            var task = synchronized(executor) {executor.pendingTasks.removeFirstOrNull()}
            while (task != null) {
                // The task runs outside the lock, so other workers can take tasks meanwhile.
                executor.taskFunction(task)
                task = synchronized(executor) {executor.pendingTasks.removeFirstOrNull()}
            }
        }
    }
}
