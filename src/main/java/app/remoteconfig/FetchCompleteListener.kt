package app.remoteconfig

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.resume

import p8.c_2
import p8.g_2

internal class FetchCompleteListener<TResult>(
    private val config: RemoteConfigFetcher,
    private val continuation: CancellableContinuation<Unit>
) : c_2<TResult> {

    /**
     * updating is set before dispatch so listeners see it. The continuation resumes only when m()
     * is true.
     */
    override fun b(task: g_2<TResult>) {
        if (task.m()) {
            config.updating = config.isSubscriptionEnabled()
            config.updates.dispatch(config)
            continuation.resume(Unit)
        }
    }
}
