/*
 * Base media session service whose injected injector is exposed for Dagger Android lookup of child
 * injections.
 */
package app.injection.android

import androidx.media3.session.MediaSessionService as BaseService
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * [InjectingService] is a [BaseService] whose members are injected in [onCreate].
 */
abstract class InjectingService : BaseService(), HasAndroidInjector {
    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>

    final override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    /**
     * Left open, unlike the other injecting bases, so overrides must call super.onCreate or
     * injection never happens.
     */
    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }
}
