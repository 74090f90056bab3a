/*
 * Robolectric tests of the donation centre that NotesListFragment.onTorreDorClick puts into the
 * activity's fragment container, each test run against its own ApiServer. The first test posts
 * three purchases through PurchaseServiceImpl and waits until the leaderboard page, the feed page
 * and the feed tab's badge show them. It then closes the server and retries until the board shows
 * its error view. The second test opens DonateFragment and presses buy with nothing paid, then
 * hands a paid Purchase to the app's billing service and waits for the server to record it.
 * Results can land after a single idle, so checks poll through waitFor.
 */
package torredor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.leaderboard.LeaderboardFragment
import app.network2.PurchaseServiceImpl
import app.notes.list.NotesListFragment
import com.google.android.material.tabs.TabLayout
import com.lornenix.maxnote.App
import com.lornenix.maxnote.R
import com.lornenix.maxnote.network.purchase.PurchaseBody
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import donation.feed.ZalriNoFragment
import app.donate2.DonateFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The donation centre opened from the notes list: the leaderboard tab and the feed tab (with its
 * unread badge) load from the API stand-in; with the server gone the board shows its error view.
 * Its donate screen lists the SKUs of the billing stand-in and submits a purchase once paid.
 */
@RunWith(RobolectricTestRunner::class)
class TorreDorFragmentTest {
    /**
     * JUnit 4 makes a new instance for each test, so each test gets an empty server. Port 0 lets
     * the system choose a free port.
     */
    private val server = ApiServer.start(0)
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun stopServer() {
        server.close()
    }

    @Test
    fun donationCentreShowsTheBoardAndTheFeedWithItsBadge() = runBlocking {
        // This is set before the activity starts, so the screens' first requests already reach
        // this server.
        app.leaderboardApiServiceProvider.setHost(server.host())
        val donors = PurchaseServiceImpl(app.leaderboardApiServiceProvider)
        // Distinct tokens keep all three posts. Ann's two give her 2 points and Bob's one gives
        // him 1, hence two leaderboard rows and three feed items below.
        for ((token, user) in listOf("o1" to "Ann", "o2" to "Ann", "o3" to "Bob")) {
            // The server's leaderboard and feed keep only purchases whose packageName equals the
            // appId query, hence the app's own package name here.
            donors.submitPurchase(PurchaseBody(token, "inapp_support_01", app.packageName, user, user, "", "hi from $user"))
        }
        Robolectric.buildActivity(MaxNoteActivity::class.java).setup().use { controller ->
            ShadowLooper.idleMainLooper()
            val fragments = controller.get().supportFragmentManager
            (fragments.findFragmentById(R.id.fragmentContainer) as NotesListFragment).onTorreDorClick()
            // Lets the transaction started by onTorreDorClick commit before the container is read
            // again.
            ShadowLooper.idleMainLooper()
            val centre = fragments.findFragmentById(R.id.fragmentContainer) as TorreDorFragment
            // single() fails unless exactly one child fragment of that class exists, so both pages
            // must be alive at once.
            fun <F> page(type: Class<F>) = centre.childFragmentManager.fragments.filterIsInstance(type).single()
            fun rows(view: View) = view.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount
            val tabs = centre.requireView().findViewById<TabLayout>(R.id.tabs)

            waitFor { rows(page(LeaderboardFragment::class.java).requireView()) == 2 }
            // the feed: three donations since the app's first start, all new, under their headers
            waitFor { rows(page(ZalriNoFragment::class.java).requireView()) == 5 }
            waitFor { tabs.getTabAt(1)?.badge?.number == 3 }
            assertEquals(listOf("Leaderboard", "Donations"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })

            // Later requests cannot connect, so the retry fails and the board must drop its two
            // earlier rows.
            server.close()
            val board = page(LeaderboardFragment::class.java).requireView()
            board.findViewById<View>(R.id.tryAgainButton).performClick()
            waitFor { board.findViewById<View>(R.id.error).visibility == View.VISIBLE && rows(board) == 0 }
        }
    }

    @Test
    fun donateListsTheSkusAndSubmitsAPaidPurchase() {
        app.leaderboardApiServiceProvider.setHost(server.host())
        Robolectric.buildActivity(MaxNoteActivity::class.java).setup().use { controller ->
            ShadowLooper.idleMainLooper()
            val fragments = controller.get().supportFragmentManager
            (fragments.findFragmentById(R.id.fragmentContainer) as NotesListFragment).onTorreDorClick()
            ShadowLooper.idleMainLooper()
            val centre = fragments.findFragmentById(R.id.fragmentContainer) as TorreDorFragment
            centre.requireView().findViewById<View>(R.id.openDonationsButton).performClick()
            ShadowLooper.idleMainLooper()
            val donate = fragments.findFragmentById(R.id.fragmentContainer) as DonateFragment
            val list = donate.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            // two headers, six one-time SKUs, a margin, six subscriptions and the renewal note
            waitFor { list.adapter!!.itemCount == 16 }
            // This is set before any buy, so the check below shows the donate state's message
            // reaching the posted purchase.
            donate.viewModel.donateState.donateInfo.message = "For the notes"

            // the billing stand-in answers unpaid: nothing reaches the server
            list.scrollToPosition(1)
            ShadowLooper.idleMainLooper()
            list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.buyButton).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(emptyList<Any>(), server.purchases())

            // paid, as only a test may say
            val paid = Purchase("""{"purchaseToken":"t1","productId":"inapp_support_01","purchaseState":0}""", "sig")
            // Calls the billing service's purchase-update callback directly with an OK result and
            // the paid purchase.
            val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
            app.billingService.onPurchasesUpdated(ok, mutableListOf(paid))
            waitFor { server.purchases().size == 1 }
            assertEquals("For the notes", server.purchases().single()["message"])
            assertEquals("Thank you for the donation", ShadowToast.getTextOfLatestToast())
        }
    }

    /**
     * Polls for up to 10 s. Each round sleeps 20 ms so background threads can progress, then idles
     * the main looper so posted results reach the views. Past the deadline the assertion fails
     * with "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }
}
