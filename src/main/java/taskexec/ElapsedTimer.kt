/*
 * Adds up elapsed milliseconds in a state flow that durationMs reads and writes. After restart, a
 * timer adds the real time since the previous tick about once a second.
 */
package taskexec

import app.flow.FlowPropertyDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Timer
import java.util.TimerTask

class ElapsedTimer {
    var timer = Timer()

    var lastTickMs = System.currentTimeMillis()

    val durationDelegate =
        MutableStateFlow(0L)
    val durationMsDelegate = FlowPropertyDelegate(durationDelegate)
    var durationMs: Long by durationMsDelegate

    /**
     * The old Timer is cancelled and replaced, because a cancelled Timer cannot be scheduled
     * again. durationMs is not reset, so counting goes on from its current total.
     */
    fun restart() {
        lastTickMs = System.currentTimeMillis()
        timer.cancel()
        timer = Timer()

        timer.scheduleAtFixedRate(object: TimerTask() {
            override fun run() {
                val now2 = System.currentTimeMillis()
                // The measured gap is added instead of a fixed 1000. A tick that fires 1030 ms
                // after the last one adds 1030.
                durationMs += now2 - lastTickMs
                lastTickMs = now2
            }
        }, 1000, 1000)
    }
}
