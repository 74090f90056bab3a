/*
 * Exercises the billing service's leaderboard path against a local ApiServer opened on a free port
 * for each test instance and closed in the @After hook. The first test seeds three purchases from
 * other users and signs in an account. It then pushes a paid purchase through onPurchasesUpdated
 * and polls until the server holds four purchases and the leaderboard has loaded. After that it
 * checks the stored body, the ranked board and the message feed. The second test closes the server
 * before refreshing and expects a finished failure.
 */
package app.core

import android.content.Intent
import apiserver.ApiServer
import app.model2.Result
import app.network2.PurchaseServiceImpl
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.lornenix.maxnote.App
import com.lornenix.maxnote.domain.leaderboard.LeaderboardItem
import com.lornenix.maxnote.network.purchase.PurchaseBody
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Donations from the app's start: a paid purchase (set paid here, the billing stand-in answers
 * unpaid) is submitted to the API stand-in and comes back on the leaderboard and in the feed.
 */
@RunWith(RobolectricTestRunner::class)
class LeaderboardServiceTest {
    /**
     * Port 0 lets the system pick a free port; host() later hands the resulting address to the
     * app.
     */
    private val server = ApiServer.start(0)
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Taken from the running App, so the host and account set on the app below are what this
     * service uses.
     */
    private val leaderboard = app.billingService.leaderboardService

    @After
    fun stopServer() {
        server.close()
    }

    @Test
    fun paidPurchaseIsSubmittedAndShowsOnTheBoardAndInTheFeed() = runBlocking {
        // the developer-mode host setting points the app at the stand-in
        app.leaderboardApiServiceProvider.setHost(server.host())
        val others = PurchaseServiceImpl(app.leaderboardApiServiceProvider)
        // Tokens o1 and o2 share one user, so the board must show that user with a count of 2 and
        // the other with 1.
        for ((token, user) in listOf("o1" to "Ann", "o2" to "Ann", "o3" to "Bob")) {
            others.submitPurchase(PurchaseBody(token, "inapp_support_01", app.packageName, user, user, "", "hi from $user"))
        }
        GoogleSignIn.getClient(app, GoogleSignInOptions.DEFAULT_SIGN_IN)
        // The resulting account is the signed-in user whose id becomes the submitted purchase's
        // userId.
        val account = GoogleSignIn.getSignedInAccountFromIntent(Intent()).result
        app.billingService.accountPrefs.signInService.googleAccount = account
        app.billingService.accountPrefs.message = "Thanks!"

        // The billing library reads purchaseState 0 in this JSON as purchased, so the service
        // treats it as paid.
        val paid = Purchase("""{"purchaseToken":"t1","productId":"inapp_support_02","purchaseState":0}""", "sig")
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        app.billingService.onPurchasesUpdated(ok, mutableListOf(paid))
        // Submission and refresh run in the background, so the test polls; 4 is the three seeded
        // purchases plus this one.
        waitFor { server.purchases().size == 4 && leaderboard.leaderboard is Result.Success }

        val mine = server.purchases().last()
        // Compares the four fields as one list so a mismatch shows all of them together.
        assertEquals(listOf("t1", "inapp_support_02", account.id, "Thanks!"), listOf(mine["purchaseToken"], mine["productId"], mine["userId"], mine["message"]))
        // Ordered by count, highest first; the signed-in user is listed under the display name
        // from accountPrefs.
        assertEquals(
            listOf(LeaderboardItem("Ann", "Ann", 2), LeaderboardItem("Bob", "Bob", 1), LeaderboardItem(account.id, app.billingService.accountPrefs.displayName, 1)),
            (leaderboard.leaderboard as Result.Success).data
        )
        leaderboard.refreshFeed()
        // Newest first: this purchase's message, then the seeded ones in reverse order of
        // submission.
        assertEquals(listOf("Thanks!", "hi from Bob", "hi from Ann", "hi from Ann"), (leaderboard.feed as Result.Success).data.map { it.message })
    }

    @Test
    fun unreachableServerLeavesTheBoardFailed() = runBlocking {
        app.leaderboardApiServiceProvider.setHost(server.host())
        // Closing the server after setting the host makes the refresh fail to connect.
        server.close()
        leaderboard.refreshLeaderboard()
        val result = leaderboard.leaderboard
        // LOADING is itself a Fail value, so it is excluded to prove the refresh ended in a real
        // failure; the message prints the result.
        assertTrue("$result", result is Result.Fail && result != Result.Fail.LOADING)
    }

    /**
     * Polls every 20 ms for up to 10 s and fails through assertTrue once the deadline passes.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }
}
