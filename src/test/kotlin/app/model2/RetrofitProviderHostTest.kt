package app.model2

import android.app.Application
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The developer-mode server switch in Settings: a valid custom host rebuilds the API service, an
 * invalid or empty one falls back to the default host (and so keeps the current service).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetrofitProviderHostTest {

    private val provider = RetrofitProvider(OkHttpClient(), Moshi.Builder().build())

    @Test
    fun customHostRebuildsServiceAndInvalidHostFallsBackToDefault() {
        provider.setHost(null)
        val defaultService = provider.service
        assertNotNull(defaultService)

        provider.setHost("not a host")
        assertSame(defaultService, provider.service)

        provider.setHost("192.168.0.105:8080")
        val customService = provider.service
        assertNotSame(defaultService, customService)

        provider.setHost("192.168.0.105:8080")
        assertSame(customService, provider.service)

        provider.setHost(null)
        assertNotSame(customService, provider.service)
    }
}
