/*
 * Starts font loading, the settings periodic check and the notification fetch as three parallel IO
 * coroutines in the given scope. It then sets RTApi's application context under its lock without
 * waiting for them.
 */
package app.init

import com.lornenix.maxnote.App
import com.onegravity.rteditor.api.RTApi
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch

internal class AppInitCoroutine(private val app: App) {

    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        scope.launch(IO) { LoadFontsCoroutine(app).invoke() }
        scope.launch(IO) { CheckAppUpdateCoroutine(app).invoke() }
        scope.launch(IO) { FetchRemoteConfigCoroutine(app).invoke() }
        synchronized(RTApi.LOCK) {
            RTApi.appContext = app.applicationContext
        }
    }
}
