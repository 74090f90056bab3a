package app.injection.android

import android.widget.RemoteViewsService
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

/**
 * [InjectingRemoteViewsService] is a [RemoteViewsService] whose members are injected in [onCreate].
 */
abstract class InjectingRemoteViewsService : RemoteViewsService(), bj.b_2 {
    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>

    final override fun d(): DispatchingAndroidInjector<Any> = androidInjector

    /**
     * Final, so subclasses cannot skip or reorder the step before super.onCreate.
     */
    final override fun onCreate() {
        sa.b_2.A(this)
        super.onCreate()
    }
}
