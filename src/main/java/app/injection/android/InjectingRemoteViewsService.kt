/*
 * Base RemoteViewsService whose injected injector is exposed for Dagger Android lookup of child
 * injections.
 */
package app.injection.android

import android.widget.RemoteViewsService
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * [InjectingRemoteViewsService] is a [RemoteViewsService] whose members are injected in [onCreate].
 */
abstract class InjectingRemoteViewsService : RemoteViewsService(), HasAndroidInjector {
    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>

    final override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    /**
     * Final, so subclasses cannot skip injection; it precedes super.onCreate so fields are set
     * before any later callback.
     */
    final override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }
}
