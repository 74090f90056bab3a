package app.remoteconfig;

import androidx.datastore.preferences.protobuf.j1_2;

import ik.j;
import ik.k_2;

import app.lazy.g_2;

public final class ContinuationFailureCallback implements p8.d {
    public final j<oj.j> continuation;

    public ContinuationFailureCallback(k_2 continuation) {
        this.continuation = continuation;
    }

    /**
     * Resumes the continuation with the result j1_2.o builds from the exception, rather than
     * throwing.
     */
    @Override
    public void d(Exception exception) {
        g_2.a_2 result = j1_2.o(exception);
        continuation.k(result);
    }
}
