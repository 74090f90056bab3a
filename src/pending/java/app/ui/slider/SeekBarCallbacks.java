/*
 * Adapts three optional listeners to three callbacks: a forwards to the stop-tracking listener, b
 * to the start-tracking listener, and c to the progress listener. Each method reads its field once
 * and skips the call when that listener is null, so any subset of listeners may be supplied.
 */
package app.ui.slider;

import editor.functional.l_2;
import editor.functional.q_2;

import app.lazy.j;

public final class SeekBarCallbacks implements n4.b_2.i_2 {

    public final q_2<Integer, Float, Integer, j> progressChanged;
    public final l_2<Integer, j> startTracking;
    public final l_2<Integer, j> stopTracking;

    public SeekBarCallbacks(q_2<? super Integer, ? super Float, ? super Integer, j> progressChangedListener,
                            l_2<? super Integer, j> startTrackingListener,
                            l_2<? super Integer, j> stopTrackingListener) {
        // Unchecked casts narrow the wildcard types so that the stored fields accept the boxed
        // Integer and Float arguments passed below.
        this.progressChanged = (q_2<Integer, Float, Integer, j>) progressChangedListener;
        this.startTracking = (l_2<Integer, j>) startTrackingListener;
        this.stopTracking = (l_2<Integer, j>) stopTrackingListener;
    }

    @Override
    public final void a(int position) {
        l_2<Integer, j> stopTracking = this.stopTracking;
        if (stopTracking != null) {
            stopTracking.invoke(Integer.valueOf(position));
        }
    }

    @Override
    public final void b(int position) {
        l_2<Integer, j> startTracking = this.startTracking;
        if (startTracking != null) {
            startTracking.invoke(Integer.valueOf(position));
        }
    }

    @Override
    public final void c(float offset, int first, int second) {
        q_2<Integer, Float, Integer, j> progressChanged = this.progressChanged;
        if (progressChanged != null) {
            // The arguments are reordered so the two ints go first and third with the float offset
            // in the middle; for example, c(0.5f, 2, 3) passes 2, 0.5 and 3.
            progressChanged.i(Integer.valueOf(first), Float.valueOf(offset), Integer.valueOf(second));
        }
    }
}
