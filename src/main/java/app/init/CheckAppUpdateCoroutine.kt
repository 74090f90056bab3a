/*
 * Runs the settings repository's periodic check when app initialisation launches it.
 */
package app.init

import com.lornenix.maxnote.App

internal class CheckAppUpdateCoroutine(private val app: App) {

    suspend operator fun invoke() {
        app.settingsRepository.runPeriodicCheck()
    }
}
