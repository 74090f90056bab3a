package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs [block] with the attempt number until it answers true, at most 10 times, 50 ms apart.
 */
fun launchRetrying(scope: CoroutineScope, block: suspend (CoroutineScope, Int) -> Boolean): Job = scope.launch {
    var attempt = 0
    while (!block(this, attempt) && ++attempt < 10) delay(50)
}
