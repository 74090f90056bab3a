package app.remoteconfig;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationFailureCallback implements OnFailureListener {
    public final CancellableContinuation<Unit> continuation;

    public ContinuationFailureCallback(CancellableContinuation<Unit> continuation) {
        this.continuation = continuation;
    }

    /**
     * Resumes the continuation with the failure result ResultKt.createFailure builds from the
     * exception, rather than throwing.
     */
    @Override
    public void onFailure(Exception exception) {
        Object result = ResultKt.createFailure(exception);
        continuation.resumeWith(result);
    }
}
