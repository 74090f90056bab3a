/*
 * Emits Unit at once, then again after each wait of millis, never completing by itself.
 */
package app.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun continuouslyFlow(millis: Long): Flow<Unit> {
    return flow {
        while (true) {
            emit(Unit)
            delay(millis)
        }
    }
}
