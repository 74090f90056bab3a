// Stand-in for Amplituda's result (linc.com.amplituda), which Maven Central does not serve: the
// amplitudes of the audio, one for each coded frame.
package linc.com.amplituda;

import java.util.Collections;
import java.util.List;

public final class AmplitudaResult<T> {

    private final T audioSource;
    private final List<Integer> amplitudes;

    AmplitudaResult(T audioSource, List<Integer> amplitudes) {
        this.audioSource = audioSource;
        this.amplitudes = Collections.unmodifiableList(amplitudes);
    }

    public T getAudioSource() {
        return audioSource;
    }

    public List<Integer> amplitudesAsList() {
        return amplitudes;
    }
}
