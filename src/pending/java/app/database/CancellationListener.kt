/*
 * When invoked, cancels the stored signal if one was supplied and then calls f(null) on the stored
 * continuation; the cause argument is not read.
 */
package app.database

import android.os.CancellationSignal
import ik.h1_2
import ik.v1_2

class CancellationListener(
    @JvmField val cancellationSignal: CancellationSignal?,
    cancellableContinuation: v1_2
) : Function1<Throwable?, Unit> {
    @JvmField
    val cancellableContinuation: h1_2
    override fun invoke(cause: Throwable?) {
        // A null signal is allowed, and then only the continuation call runs.
        if (cancellationSignal != null) {
            cancellationSignal.cancel()
        }
        cancellableContinuation.f(null)
    }

    init {
        this.cancellableContinuation = cancellableContinuation
    }
}
