/*
 * Id 0 returns one analytics instance that is created at most once and then reused; any other id
 * builds a new Moshi on every call.
 */
package app.injection

import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.Moshi

class AnalyticsAndBackendProvider(val id: Int, val module: Any) : dj.c_2<Any> {

    override fun get(): Any = when (id) {
        0 -> {
            // Lazily created shared analytics instance, double-checked under the holder's lock
            if (ya.a_2.a == null) {
                synchronized(ya.a_2.b) {
                    // The check is repeated under the lock so that a thread which waited does not
                    // create a second instance.
                    if (ya.a_2.a == null) {
                        val firebaseApp = sa.e_2.b()
                        firebaseApp.a()
                        ya.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a)
                    }
                }
            }
            ya.a_2.a!!
        }
        else -> Moshi.Builder().build()
    }
}
