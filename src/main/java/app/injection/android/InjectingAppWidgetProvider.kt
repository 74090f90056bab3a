/*
 * Base widget provider that injects its members on every broadcast before the normal
 * AppWidgetProvider dispatch runs, and exposes the injected injector to Dagger Android.
 */
package app.injection.android

import android.app.Application
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class InjectingAppWidgetProvider : AppWidgetProvider(), HasAndroidInjector {
    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>

    final override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    /**
     * Final so subclasses cannot skip injection; they receive broadcasts through the callbacks
     * that super.onReceive dispatches to.
     */
    final override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        val application = context.applicationContext as Application
        // Every broadcast fails unless the application implements HasAndroidInjector; the message names both
        // classes.
        if (application !is HasAndroidInjector) throw RuntimeException(String.format("%s does not implement %s", application.javaClass.canonicalName, HasAndroidInjector::class.java.canonicalName))
        // Must precede super.onReceive, because that dispatch runs subclass callbacks that may
        // read injected fields.
        AndroidInjection.inject(this, context)
        super.onReceive(context, intent)
    }
}
