// Stand-in for Amplituda's processing output (linc.com.amplituda), which Maven Central does not
// serve: the result, or the error that processing ended with.
package linc.com.amplituda;

import java.util.Collections;

import linc.com.amplituda.callback.AmplitudaErrorListener;
import linc.com.amplituda.exceptions.AmplitudaException;

public final class AmplitudaProcessingOutput<T> {

    private final T audioSource;
    private final AmplitudaResult<T> result;
    private final AmplitudaException error;

    AmplitudaProcessingOutput(T audioSource, AmplitudaResult<T> result, AmplitudaException error) {
        this.audioSource = audioSource;
        this.result = result;
        this.error = error;
    }

    /** The result; throws the processing error if there was one. */
    public AmplitudaResult<T> get() throws AmplitudaException {
        if (error != null) {
            throw error;
        }
        return result;
    }

    /** The result; on an error the listener is told and the result has no amplitudes. */
    public AmplitudaResult<T> get(AmplitudaErrorListener listener) {
        if (error != null) {
            listener.onError(error);
            return new AmplitudaResult<>(audioSource, Collections.emptyList());
        }
        return result;
    }
}
