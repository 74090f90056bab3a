package app.model2

import android.util.Patterns
import android.webkit.URLUtil
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import ni.v_2
import retrofit2.b0_2
import retrofit2.c0_2
import retrofit2.c_2
import retrofit2.e_2
import retrofit2.h_2
import retrofit2.s_2
import retrofit2.w_2
import app.http.q_2
import app.http.u_2

class RetrofitProvider(
    private val client: u_2,
    private val moshi: v_2
) {

    var service: ApiService? = null
    private var host = ""

    fun setHost(h: String?) {
        // A null host, or one failing isHostValid, falls back to the fixed default host.
        val newHost: String = h?.takeIf { isHostValid(it) } ?: "203.0.113.7:8080"

        // The client is rebuilt only when the host changes, so repeated calls with the same host
        // keep the current service.
        if (host != newHost) {
            host = newHost

            val baseurl = String.format("http://%s/api/", host)

            // Assemble the Retrofit instance by hand
            val platform = w_2.c
            val converterFactories = ArrayList<Any>()
            val callAdapterFactories = ArrayList<Any>()
            val urlBuilder = q_2.a_2()
            urlBuilder.d(null, baseurl)
            val baseHttpUrl = urlBuilder.a()
            val pathSegments = baseHttpUrl.f
            if ("" != pathSegments[pathSegments.size - 1]) {
                throw IllegalArgumentException("baseUrl must end in /: $baseHttpUrl")
            }
            Objects.requireNonNull(client, "client == null")
            if (moshi == null) {
                throw NullPointerException("moshi == null")
            }
            converterFactories.add(rl.a_2(moshi))
            val callbackExecutor = platform.a()
            val adapterFactories = ArrayList<Any>(callAdapterFactories)
            val defaultCallAdapterFactory = h_2(callbackExecutor)
            val java8Types = if (platform.a) 1 else 0
            adapterFactories.addAll(
                if (java8Types != 0) Arrays.asList<c_2.a_2>(e_2.a, defaultCallAdapterFactory)
                else Collections.singletonList(defaultCallAdapterFactory)
            )
            // Capacity is one leading entry, then the added factories, then one more when
            // java8Types is 1.
            val allConverterFactories = ArrayList<Any>(converterFactories.size + 1 + java8Types)
            allConverterFactories.add(retrofit2.a_2())
            allConverterFactories.addAll(converterFactories)
            allConverterFactories.addAll(
                if (java8Types != 0) Collections.singletonList(s_2.a) else Collections.emptyList()
            )
            val retrofit = c0_2(
                client,
                baseHttpUrl,
                Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(adapterFactories),
                callbackExecutor
            )

            // Validate the service interface and create its proxy
            val serviceClass = ApiService::class.java
            if (!serviceClass.isInterface) {
                throw IllegalArgumentException("API declarations must be interfaces.")
            }
            // Breadth-first walk over the service interface and all its superinterfaces; a type
            // parameter on any of them rejects the whole service.
            val toCheck = ArrayDeque<Class<*>>(1)
            toCheck.add(serviceClass)
            while (!toCheck.isEmpty()) {
                val candidate = toCheck.removeFirst()
                if (candidate.typeParameters.size != 0) {
                    val message = StringBuilder("Type parameters are unsupported on ")
                    message.append(candidate.name)
                    if (candidate != serviceClass) {
                        message.append(" which is an interface of ")
                        message.append(serviceClass.name)
                    }
                    throw IllegalArgumentException(message.toString())
                }
                Collections.addAll(toCheck, *candidate.interfaces)
            }
            // When retrofit.g is set, each declared method that is neither static nor, on this
            // platform, default goes through retrofit.b here, before any call.
            if (retrofit.g) {
                val currentPlatform = w_2.c
                for (method in serviceClass.declaredMethods) {
                    if (!(currentPlatform.a && method.isDefault) && !Modifier.isStatic(method.modifiers)) {
                        retrofit.b(method)
                    }
                }
            }
            // service stays null until setHost has run once, and is replaced only when the host
            // changes.
            service = Proxy.newProxyInstance(
                serviceClass.classLoader,
                arrayOf<Class<*>>(serviceClass),
                b0_2(retrofit)
            ) as ApiService
        }
    }

    private fun isHostValid(url: String): Boolean {
        val h = String.format("http://%s/api/", url)

        return (URLUtil.isValidUrl(h) && Patterns.WEB_URL.matcher(h).matches())
    }

    companion object {
        @JvmField
        val HOSTS = setOf(
            "192.168.0.105:8080",
            "203.0.113.7:8080",
            "203.0.113.7:8089"
        )
    }
}
