/*
 * Base lifecycle service whose injected injector is exposed for Dagger Android lookup of child
 * injections.
 */
package app.injection.android

import androidx.lifecycle.LifecycleService
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * [InjectingLifecycleService] is a [LifecycleService] whose members are injected in [onCreate].
 */
abstract class InjectingLifecycleService : LifecycleService(), HasAndroidInjector {
    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>

    final override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    final override fun onCreate() {
        // Runs before super.onCreate, so fields are set before the ON_CREATE lifecycle event
        // reaches observers.
        AndroidInjection.inject(this)
        super.onCreate()
    }
}
