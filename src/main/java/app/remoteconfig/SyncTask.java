/*
 * Base for a periodic update task: it holds an updating flag, a Boolean state flow that starts at
 * false, and an abstract suspendable fetchUpdate, and it fixes one shared update interval in
 * seconds.
 */
package app.remoteconfig;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class SyncTask {
    public boolean updating;
    public final MutableStateFlow<Boolean> stateFlow = StateFlowKt.MutableStateFlow(false);
    public static final long UPDATE_INTERVAL_SECONDS;

    public abstract Object fetchUpdate(Continuation<? super Unit> continuation);

    static {
        TimeUnit timeUnit = TimeUnit.HOURS;
        // 0xc hours converts to 12 × 3600 = 43200 seconds.
        UPDATE_INTERVAL_SECONDS = timeUnit.toSeconds(0xc);
    }
}
