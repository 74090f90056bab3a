/*
 * Suspend function object that calls the service's onCreate; the scope is unused.
 */
package audio

import kotlinx.coroutines.CoroutineScope

class MediaControllerSetupCoroutine(
    private val service: AudioService
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.onCreate()
    }
}
