package app.core;

public interface TimerRepository {
    int getCount();

    lk.a0_2 getStatus();

    long getTimestamp();

    /**
     * Only the timestamp is writable here; count and status are read-only.
     */
    void setTimestamp(long timestamp);
}
