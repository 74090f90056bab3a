package app.injection.android

import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

/**
 * [InjectingService] is a [BaseService] whose members are injected in [onCreate].
 */
abstract class InjectingService : BaseService(), bj.b_2 {
    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>

    final override fun d(): DispatchingAndroidInjector<Any> = androidInjector

    override fun onCreate() {
        // Runs before super.onCreate, so members are set before the base service starts.
        sa.b_2.A(this)
        super.onCreate()
    }
}
