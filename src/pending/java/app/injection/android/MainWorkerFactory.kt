package app.injection.android

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.collect.l0_2

class MainWorkerFactory(
    private val workerFactories: l0_2<Class<out ListenableWorker>, lj.a_2<@JvmSuppressWildcards WorkerFactoryProvider>>,
) : q4.y_2() {
    override fun a(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        val entry = try {
            // Picks the first entry whose key is the named class or a subclass; Class.forName
            // throws on unknown names.
            workerFactories.entries.find { (k, _) -> Class.forName(workerClassName).isAssignableFrom(k) }
        } catch (ex: Throwable) {
            tl.a_2.a.b("cancelAllWork on exception in MainWorkerFactory")
            // All work is cancelled, then the exception is rethrown.
            r4.j.c(appContext).apply { (d as b5.b_2).a(a5.c_2(this)) }
            throw ex
        }
        // Null when no entry matches.
        return entry?.let { it.value.get().create(appContext, workerParameters) }
    }
}
