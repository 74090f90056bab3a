package app.init

import android.app.Application
import android.os.Looper
import app.remoteconfig.RemoteConfigFetcher
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import fonts.RandomAccessFontFile
import fonts.TtfFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.BufferedInputStream
import java.io.FileInputStream
import java.io.RandomAccessFile

/**
 * What the app-start coroutines rest on: the font loading reads a font's own name (here the font
 * the app ships), and the remote config fetch answers subs_enabled from the in-app defaults.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppInitTest {

    private val shippedFont = "src/main/res/font/gilroy_medium.ttf"

    @Test
    fun fontNameIsReadFromTheFileAndFromAStream() {
        assertEquals("DejaVu Sans", RandomAccessFontFile(RandomAccessFile(shippedFont, "r")).use { it.fontName() })
        assertEquals("DejaVu Sans", TtfFile(BufferedInputStream(FileInputStream(shippedFont))).use { it.fontName() })
    }

    @Test
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun remoteConfigFetchAnswersSubsEnabledFromTheDefaults() {
        val context = RuntimeEnvironment.getApplication()
        // What the manifest's FirebaseInitProvider does on a device (Robolectric starts no
        // providers): the default FirebaseApp from the google_app_id resource.
        if (FirebaseApp.getApps(context).isEmpty()) {
            assertEquals(context, FirebaseApp.initializeApp(context)!!.applicationContext)
        }
        val fetcher = RemoteConfigFetcher()
        assertEquals("false", FirebaseRemoteConfig.getInstance().getString("subs_enabled"))
        fetcher.updating = true

        // The fetch resumes from a listener on the main thread, which is this test's thread.
        val fetch = GlobalScope.async(Dispatchers.IO) { fetcher.fetchUpdate() }
        val deadline = System.currentTimeMillis() + 10_000
        while (!fetch.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(true, fetch.isCompleted)
        assertFalse(fetcher.isSubscriptionEnabled())
        assertFalse(fetcher.updating)
        assertFalse(fetcher.stateFlow.value)
    }
}
