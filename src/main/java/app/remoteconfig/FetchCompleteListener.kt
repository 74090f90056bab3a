package app.remoteconfig

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.resume

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

internal class FetchCompleteListener<TResult>(
    private val config: RemoteConfigFetcher,
    private val continuation: CancellableContinuation<Unit>
) : OnCompleteListener<TResult> {

    /**
     * updating is set before dispatch so listeners see it. The continuation resumes only when
     * isSuccessful is true.
     */
    override fun onComplete(task: Task<TResult>) {
        if (task.isSuccessful) {
            config.updating = config.isSubscriptionEnabled()
            config.stateFlow.value = config.updating
            continuation.resume(Unit)
        }
    }
}
