/*
 * Builds and caches an ApiService for a host-specific base URL. setHost checks the host and swaps
 * in a fixed fallback when it is null or invalid. The Retrofit instance is rebuilt only when the
 * host changes, and service stays null until setHost has run once.
 */
package app.model2

import android.util.Patterns
import android.webkit.URLUtil
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class RetrofitProvider(
    private val client: OkHttpClient,
    private val moshi: Moshi
) {

    var service: ApiService? = null
    private var host = ""

    fun setHost(h: String?) {
        val newHost: String = h?.takeIf { isHostValid(it) } ?: "203.0.113.7:8080"

        // When the host is unchanged, the existing service is kept and nothing is rebuilt.
        if (host != newHost) {
            host = newHost

            val baseurl = String.format("http://%s/api/", host)

            // Retrofit with the shared client and Moshi; create checks that ApiService is an
            // interface without type parameters.
            val retrofit = Retrofit.Builder()
                .baseUrl(baseurl)
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
            service = retrofit.create(ApiService::class.java)
        }
    }

    /**
     * Checks the host inside the same base-URL template, and both URLUtil and Patterns must accept
     * it.
     */
    private fun isHostValid(url: String): Boolean {
        val h = String.format("http://%s/api/", url)

        return (URLUtil.isValidUrl(h) && Patterns.WEB_URL.matcher(h).matches())
    }

    companion object {
        /**
         * A static field for Java callers.
         */
        @JvmField
        val HOSTS = setOf(
            "192.168.0.105:8080",
            "203.0.113.7:8080",
            "203.0.113.7:8089"
        )
    }
}
