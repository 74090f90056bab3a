package app.injection

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.injection.android.ViewModelFactory
import c1.AppModule
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.lornenix.maxnote.App
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.DoubleCheck
import td.DataModule
import javax.inject.Provider

/**
 * Root graph for the app. It builds every binding once, on first use, gives the Android injector
 * for activities, services, widgets, fragments and dialogs, and fills the fields of App in inject.
 * The modules hold no bindings; each binding is built here from its class's constructor.
 */
class AppComponent(
    @JvmField val module: AppModule,
    repositoryModule: AppModule,
    componentModule: ComponentModule,
    dataModule: DataModule,
    prefsModule: AppModule,
    @JvmField val app: App
) : AndroidInjector<Any> {

    /**
     * The injector factories receive the component through this field.
     */
    @JvmField val selfRef: AppComponent = this

    /** A binding that is built once, on its first get(), and then shared. */
    private fun <T : Any> single(create: () -> T): Provider<T> = DoubleCheck.provider(Provider { create() })

    @JvmField val appContextProvider: Provider<Context> = Provider { app }

    // --- navigation -------------------------------------------------------------------------
    @JvmField val routerHolderProvider: Provider<Cicerone<Router>> = single { Cicerone.create() }

    // --- the rest: see below ---

    /**
     * ViewModel classes mapped to the bindings that build them. A class with no entry has no
     * factory.
     */
    private val viewModelProviders: Map<Class<out ViewModel>, Provider<ViewModel>> by lazy {
        mapOf()
    }

    @JvmField val injectorMapProvider: Provider<ViewModelProvider.Factory> = single { ViewModelFactory(viewModelProviders) }

    /**
     * Injectors of activities, services and widget providers, keyed by their exact class.
     */
    fun dispatchingAndroidInjector(): DispatchingAndroidInjector<Any> = dispatching(
        mapOf(
        )
    )

    /**
     * Injectors of the fragments and dialogs that the activities host, keyed by their exact class.
     */
    fun createActivityInjector(): DispatchingAndroidInjector<Any> = dispatching(
        mapOf(
        )
    )

    private fun dispatching(factories: Map<Class<*>, AndroidInjector.Factory<*>>): DispatchingAndroidInjector<Any> {
        val classKeyed: Map<Class<*>, Provider<AndroidInjector.Factory<*>>> =
            factories.mapValues { (_, factory) -> Provider<AndroidInjector.Factory<*>> { factory } }
        return DispatchingAndroidInjector_Factory.create<Any>({ classKeyed }, { emptyMap() }).get()
    }

    /**
     * Only App is supported. Any other type fails at the cast before any field is set.
     */
    override fun inject(instance: Any) {
        instance as App
        instance.androidInjector = dispatchingAndroidInjector()
    }

    /**
     * Exposes the screen router from outside an instance, given a built component.
     */
    companion object {
        @JvmStatic
        fun createRouter(component: AppComponent): Router = component.routerHolderProvider.get().router

        @JvmStatic
        fun provideRouter(component: AppComponent): Router = createRouter(component)

        @JvmStatic
        fun provideHelper(component: AppComponent): Router = createRouter(component)
    }
}
