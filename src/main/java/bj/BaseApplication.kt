package bj

import android.app.Application
import app.injection.AppComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Base class of the app: builds the component in onCreate and lets it fill the app's fields,
 * then serves the injector that activities, services and receivers are injected through.
 */
abstract class BaseApplication : Application(), HasAndroidInjector {

    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    abstract fun createAppComponent(): AppComponent

    override fun onCreate() {
        super.onCreate()
        createAppComponent().inject(this)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
