package app.injection.android

import android.app.Application
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

abstract class InjectingAppWidgetProvider : AppWidgetProvider(), bj.b_2 {
    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>

    final override fun d(): DispatchingAndroidInjector<Any> = androidInjector

    final override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        val application = context.applicationContext as Application
        // Every broadcast fails unless the application implements bj.b_2; the message names both
        // classes.
        if (application !is bj.b_2) throw RuntimeException(String.format("%s does not implement %s", application.javaClass.canonicalName, bj.b_2::class.java.canonicalName))
        // Runs before super.onReceive, which dispatches the broadcast to the widget callbacks.
        sa.b_2.B(this, application)
        super.onReceive(context, intent)
    }
}
