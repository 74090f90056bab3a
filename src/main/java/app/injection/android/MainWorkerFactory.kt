/*
 * WorkManager factory that matches the requested class name against registered worker classes and
 * delegates creation to the matched injected factory; an unmatched name yields null.
 */
package app.injection.android

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.google.common.collect.ImmutableMap
import javax.inject.Provider
import timber.log.Timber

class MainWorkerFactory(
    private val workerFactories: ImmutableMap<Class<out ListenableWorker>, Provider<@JvmSuppressWildcards WorkerFactoryProvider>>,
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        val entry = try {
            // Takes the first key that is the named class or a subclass of it.
            workerFactories.entries.find { (k, _) -> Class.forName(workerClassName).isAssignableFrom(k) }
        } catch (ex: Throwable) {
            // A failed lookup, such as an unloadable class name, cancels all enqueued work before
            // the exception propagates.
            Timber.e("cancelAllWork on exception in MainWorkerFactory")
            WorkManager.getInstance(appContext).cancelAllWork()
            throw ex
        }
        return entry?.let { it.value.get().create(appContext, workerParameters) }
    }
}
