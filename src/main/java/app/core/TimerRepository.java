/*
 * Exposes a count, a StateFlow of integer status and a settable timestamp.
 */
package app.core;

public interface TimerRepository {
    int getCount();

    kotlinx.coroutines.flow.StateFlow<Integer> getStatus();

    long getTimestamp();

    void setTimestamp(long timestamp);
}
