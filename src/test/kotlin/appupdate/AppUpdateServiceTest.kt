package appupdate

import com.lornenix.maxnote.App
import com.lornenix.maxnote.StandInApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/**
 * The update check of the app's start asks the API stand-in that the host setting names; a newer
 * version there becomes the update notice, its text larger as the forced update nears.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateServiceTest {

    @Test
    fun newerVersionOnTheServerBecomesTheUpdateNotice() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as App
        StandInApp.server.setLatestVersion(app.packageName, 78, "7.3.0", TimeUnit.DAYS.toMillis(20))
        val service = app.settingsRepository
        val notice = withTimeout(10_000) {
            val check = launch { service.runPeriodicCheck() }
            // the check at App start may have seen an earlier test's version on the shared server
            service.appUpdateFlow.first { it?.version == "7.3.0" }!!.also { check.cancel() }
        }
        assertTrue(notice.timeWithoutUpdate >= TimeUnit.DAYS.toMillis(20))
        assertEquals(21.93f, notice.timeLabelTextSizeSp, 0.05f)
    }
}
