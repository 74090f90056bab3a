package app.injection.android

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Builds one kind of worker with its injected dependencies; [MainWorkerFactory] picks it by the
 * worker class.
 */
interface WorkerFactoryProvider {
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
