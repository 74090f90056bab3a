/*
 * Asks the app's notification service to fetch its update during app initialisation.
 */
package app.init

import com.lornenix.maxnote.App

internal class FetchRemoteConfigCoroutine(private val app: App) {

    suspend operator fun invoke() {
        app.notificationService.fetchUpdate()
    }
}
