package app.injection.android

import androidx.lifecycle.LifecycleService
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

/**
 * [InjectingLifecycleService] is a [LifecycleService] whose members are injected in [onCreate].
 */
abstract class InjectingLifecycleService : LifecycleService(), bj.b_2 {
    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>

    final override fun d(): DispatchingAndroidInjector<Any> = androidInjector

    /**
     * Final, so the step before super.onCreate cannot be overridden or moved.
     */
    final override fun onCreate() {
        sa.b_2.A(this)
        super.onCreate()
    }
}
