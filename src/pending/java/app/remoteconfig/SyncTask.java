package app.remoteconfig;

import java.util.concurrent.TimeUnit;

import lk.w_2;

import app.lazy.j;

public abstract class SyncTask {
    public boolean updating;
    public final w_2 stateFlow = b.c_2.L();
    public static final long UPDATE_INTERVAL_SECONDS;

    public abstract Object fetchUpdate(tj.d<? super j> continuation);

    static {
        TimeUnit timeUnit = TimeUnit.HOURS;
        // 12 hours, which is 43200 seconds.
        UPDATE_INTERVAL_SECONDS = timeUnit.toSeconds(0xc);
    }
}
