/*
 * Tests the navigation sheet that the notes list's nav button opens over a fully set-up
 * MaxNoteActivity. The launch helper builds the activity and can insert notes into the default
 * category. It waits until the note service holds them, then passes the activity and list to the
 * test body. openSheet clicks the nav button until the sheet fragment, found by its class-name tag
 * in the parent fragment manager, is added. All waiting goes through waitFor, which advances the
 * main looper 20 ms at a time for up to 10 s. Covered are the trash and categories entries, the
 * notification banner, the rate card, the update banner and the profile's leaderboard position.
 */
package app.navigation

import android.content.Intent
import android.net.Uri
import android.os.Looper
import apiserver.ApiServer
import app.categories.CategoriesFragment
import app.network2.PurchaseServiceImpl
import app.note.insert
import app.notes.list.NotesListFragment as NotesList
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.lornenix.maxnote.App
import com.lornenix.maxnote.R
import com.lornenix.maxnote.StandInApp
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.network.purchase.PurchaseBody
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The navigation sheet opened from the notes list's nav button: its entries, cards and the own position. */
@RunWith(RobolectricTestRunner::class)
class NavigationSheetTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * The store address that the rate card and the update banner are both expected to open.
     */
    private val store = Uri.parse("market://details?id=com.lornenix.maxnote")

    /**
     * Advances the main looper's clock by 20 ms and runs what falls due, so delayed posts run too.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * Polls while driving the looper, and fails with the named condition after 10 s.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle()
            Thread.sleep(10)
        }
    }

    private fun launch(notes: Int = 0, block: (MaxNoteActivity, NotesList) -> Unit) =
        Robolectric.buildActivity(MaxNoteActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().use {
            idle()
            val list = it.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NotesList
            // runBlocking waits for every insert; each note goes into the view model's default
            // category with the title n0, n1 and so on.
            runBlocking { repeat(notes) { n -> list.viewModel.noteService.insert(Note(categoryIds = listOf(list.viewModel.getDefaultCategoryId()), title = "n$n")) } }
            // Waits for the service's list to show the inserted count before the body runs.
            waitFor("$notes notes") { list.viewModel.noteService.notes.size == notes }
            block(it.get(), list)
        }

    private fun NotesList.openSheet(): NotesListFragment {
        val sheet = { parentFragmentManager.findFragmentByTag(NotesListFragment::class.java.name) as NotesListFragment? }
        // The click is repeated on each poll until the sheet is found and added, so a click that
        // opens nothing is retried.
        waitFor("navigation sheet") { searchBar.binding.navButton.performClick().let { idle(); sheet()?.isAdded == true } }
        return sheet()!!
    }

    @Test
    fun trashAndCategoriesEntriesOpenTheTrashAndTheCategoriesScreen() = launch { activity, list ->
        list.openSheet().binding.includeNavMenu.trashButton.performClick()
        // The trash entry only switches the list's filter, while the categories entry replaces the
        // container's fragment.
        waitFor("trash view") { list.viewModel.isTrashFilter() }
        list.openSheet().binding.includeNavMenu.categoriesButton.performClick()
        waitFor("categories") { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is CategoriesFragment }
    }

    @Test
    fun notificationBannerAsksForThePermission() = launch { activity, list ->
        list.openSheet().binding.viewNotificationPermissionNeeded.root.performClick()
        // The shadow records the last permission request, which must name POST_NOTIFICATIONS
        // alone.
        assertEquals(listOf(android.Manifest.permission.POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun rateCardShowsFromThirteenNotesOpensTheStoreAndStaysClosed() = launch(notes = 13) { activity, list ->
        val card = list.openSheet().binding.viewRateApp
        waitFor("rate card") { card.root.isShown }
        card.root.performClick()
        assertEquals(store, shadowOf(activity).nextStartedActivity.data)
        waitFor("rate card closed") { !card.root.isShown }
        // Completion is kept in the rate_app_completed preference, which keeps the card closed.
        assertTrue(app.prefs.preferences.getBoolean("rate_app_completed", false))
    }

    @Test
    fun updateBannerShowsTheNewerVersionThatTheServerAnswers() = launch { activity, list ->
        StandInApp.server.setLatestVersion(app.packageName, 77, "7.2.0", TimeUnit.DAYS.toMillis(3))
        // the check that the app's start runs every minute, run once more now
        val check = CoroutineScope(Dispatchers.IO).launch { app.settingsRepository.runPeriodicCheck() }
        // The periodic check started just above keeps running until cancelled.
        val banner = list.openSheet().binding.viewAppUpdate
        waitFor("update banner") { banner.root.isShown && banner.versionLabel.text.toString() == "Version 7.2.0 is available" }
        // Cancelled once the banner shows, so the periodic loop does not outlive the test.
        check.cancel()
        // Derived from the 3 days passed to setLatestVersion.
        assertEquals("Released 3 days ago", banner.timeLabel.text.toString())
        banner.root.performClick()
        assertEquals(store, shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun ownLeaderboardPositionShowsOnTheProfile() = ApiServer.start(0).use { server ->
        app.leaderboardApiServiceProvider.setHost(server.host())
        GoogleSignIn.getClient(app, GoogleSignInOptions.DEFAULT_SIGN_IN)
        val account = GoogleSignIn.getSignedInAccountFromIntent(Intent()).result
        app.billingService.accountPrefs.signInService.googleAccount = account
        val donors = PurchaseServiceImpl(app.leaderboardApiServiceProvider)
        runBlocking {
            // Two purchases for one other user and one for the signed-in account put that account
            // second, so its position is 2.
            for ((token, user) in listOf("o1" to "Ann", "o2" to "Ann", "o3" to account.id!!)) {
                donors.submitPurchase(PurchaseBody(token, "inapp_support_01", app.packageName, user, user, "", ""))
            }
            // Refreshed before the activity starts so the board is already loaded when the sheet
            // opens.
            app.billingService.leaderboardService.refreshLeaderboard()
        }
        launch { _, list ->
            val sheet = list.openSheet()
            waitFor("position 2") { sheet.binding.profileAndBackupView.profileView.binding.position.text.toString() == "2" }
            // Showing the position also stores it as the last seen position.
            waitFor("seen") { sheet.donateInfoService.getLastSeenPosition() == 2 }
        }
    }
}
