/*
 * Drives PurchaseServiceImpl and AppUpdateRepository through a RetrofitProvider pointed at a local
 * ApiServer. The server is started for each test on a free port and closed afterwards. Because
 * setUp builds the client and provider anew, no host state carries over between tests. Purchases
 * are submitted and then read back as a feed and as a leaderboard, and a closed server checks the
 * failure path. The update check is compared before and after the server is given a newer version.
 */
package app.network2

import android.app.Application
import app.model2.Result
import app.model2.RetrofitProvider
import apiserver.ApiServer
import appupdate.AppUpdateRepository
import com.lornenix.maxnote.domain.leaderboard.LeaderboardItem
import com.lornenix.maxnote.network.appUpdate.AppUpdateData
import com.lornenix.maxnote.network.purchase.PurchaseBody
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The app's network layer against the API stand-in (stubs/apiserver) on 127.0.0.1, reached
 * through the developer-mode custom host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseServiceApiTest {
    private lateinit var server: ApiServer
    private lateinit var provider: RetrofitProvider

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        // the client and Moshi as the app's DI graph builds them; the interceptor stops any call
        // that would leave the loopback (the host setting falls back to a fixed address)
        val client = OkHttpClient.Builder().callTimeout(20000L, TimeUnit.MILLISECONDS)
            .addInterceptor { chain ->
                if (chain.request().url.host != "127.0.0.1") throw IOException("not loopback: ${chain.request().url}")
                chain.proceed(chain.request())
            }
            .build()
        provider = RetrofitProvider(client, Moshi.Builder().build())
        // Points the provider's service at the server's loopback host and port.
        provider.setHost(server.host())
    }

    @After
    fun tearDown() = server.close()

    /**
     * Fixes the product and package for every purchase and derives the email from the user id.
     */
    private fun purchase(token: String, userId: String, name: String, message: String) = PurchaseBody(
        purchaseToken = token, productId = "inapp_support_01", packageName = APP_ID,
        userId = userId, userName = name, userEmail = "$userId@example.org", message = message,
    )

    @Test
    fun submittedPurchasesComeBackInFeedAndLeaderboard() = runBlocking {
        val service = PurchaseServiceImpl(provider)

        assertEquals(Result.Success(Unit), service.submitPurchase(purchase("t1", "u1", "Ann", "Thanks!")))
        assertEquals(Result.Success(Unit), service.submitPurchase(purchase("t2", "u2", "Bob", "")))
        assertEquals(Result.Success(Unit), service.submitPurchase(purchase("t3", "u2", "Bob", "Again")))
        // All three are stored, two of them from user u2.
        assertEquals(3, server.purchases().size)

        val feed = (service.fetchPurchase(APP_ID) as Result.Success).data
        // Newest first, so the order is t3, t2, t1.
        assertEquals(listOf("Bob" to "Again", "Bob" to "", "Ann" to "Thanks!"), feed.map { it.displayName to it.message })
        // Only the empty message from t2 is marked not visible.
        assertEquals(listOf(true, false, true), feed.map { it.isMessageVisible })
        // Each entry carries its sender's rank: u2, with two purchases, is 1 and u1 is 2.
        assertEquals(listOf(1, 1, 2), feed.map { it.leaderboardPosition })

        val leaderboard = (service.restorePurchase(APP_ID) as Result.Success).data
        // Counted per user, highest first: u2 has 2 and u1 has 1.
        assertEquals(listOf(LeaderboardItem("u2", "Bob", 2), LeaderboardItem("u1", "Ann", 1)), leaderboard)

        // another app's board is empty
        assertEquals(Result.Success(emptyList<LeaderboardItem>()), service.restorePurchase("other.app"))
    }

    @Test
    fun failedCallsEndAsFail() = runBlocking {
        // Closed before the call, so the connection fails and the service must return Fail instead
        // of throwing.
        server.close()
        val result = PurchaseServiceImpl(provider).submitPurchase(purchase("t1", "u1", "Ann", "hi"))
        assertTrue(result is Result.Fail)
    }

    @Test
    fun appUpdateCheckSeesNewerVersionOnlyWhenThereIsOne() = runBlocking {
        val repository = AppUpdateRepository(provider)
        // No version is set on the server yet, so the answer is Success(null).
        assertEquals(Result.Success(null), repository.getAppUpdate(APP_ID, 76))

        server.setLatestVersion(APP_ID, 77, "1.7.7", TimeUnit.DAYS.toMillis(2))
        val data = (repository.getAppUpdate(APP_ID, 76) as Result.Success<AppUpdateData?>).data!!
        assertEquals("1.7.7", data.lastVersion)
        // Compared with >= so any extra elapsed time on top of the 2 days still passes.
        assertTrue(data.timeWithoutUpdate >= TimeUnit.DAYS.toMillis(2))
        // A current version equal to the latest, 77, also gives null, so only a strictly newer
        // version is reported.
        assertEquals(Result.Success(null), repository.getAppUpdate(APP_ID, 77))
    }

    private companion object {
        /**
         * The package id used for submissions, feed and board lookups and the update check.
         */
        const val APP_ID = "com.lornenix.maxnote"
    }
}
