/*
 * Posts work to the Android main thread through one shared Handler. It also checks whether the
 * caller already runs on that thread.
 */
package taskexec

import android.os.Handler
import android.os.Looper

object MainThread {
    val mainHandler = Handler(Looper.getMainLooper())

    fun isMainThread(): Boolean {
        // Compares thread identity with the main looper's thread.
        return Looper.getMainLooper().thread === Thread.currentThread()
    }

    @JvmStatic
    fun postDelayed(runnable: Runnable, ms: Long) {
        mainHandler.postDelayed(runnable, ms)
    }

    @JvmStatic
    fun post(runnable: Runnable) = postDelayed(runnable, 0)
}
