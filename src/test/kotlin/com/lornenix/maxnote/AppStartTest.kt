/*
 * Starts the app under Robolectric and checks what its first launch leaves behind: the
 * first-launch prefs, the theme color, and a worker factory that builds the app's workers. A
 * second test checks that the launcher activity opens on the notes list.
 */
package com.lornenix.maxnote

import android.content.Intent
import android.graphics.Color
import androidx.work.testing.TestListenableWorkerBuilder
import com.lornenix.maxnote.service.CopyFilesWorker
import com.lornenix.maxnote.service.backup.BackupWorker
import app.notes.list.NotesListFragment
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun firstLaunchRunsTheMigrationsThroughTheGraph() {
        val app = RuntimeEnvironment.getApplication() as App
        val prefs = app.prefs.preferences
        // Read with a default of true, so false here means the start code wrote the flag.
        assertFalse(prefs.getBoolean("is_first_launch", true))
        assertTrue(prefs.getString("app_uuid", null)!!.isNotEmpty())
        assertEquals(76, prefs.getInt("current_app_version_code", 0))
        assertEquals(Color.parseColor("#855DFF"), app.themePrefs.prefs.getInt("KEY_MAIN_COLOR", 0))
        // WorkManager builds the app's workers through the graph's factory.
        for (worker in listOf(BackupWorker::class.java, CopyFilesWorker::class.java)) {
            // Building through app.workerFactory fails, or yields another class, if the graph
            // cannot create the worker.
            val built = TestListenableWorkerBuilder.from(app, worker).setWorkerFactory(app.workerFactory).build()
            assertEquals(worker, built.javaClass)
        }
    }

    @Test
    fun launcherOpensTheNotesList() {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() throws unless exactly one activity answers this package's launcher intent.
        val launcher = app.packageManager.queryIntentActivities(main, 0).single().activityInfo
        assertEquals(MaxNoteActivity::class.java.name, launcher.name)
        Robolectric.buildActivity(MaxNoteActivity::class.java, main).setup().use { controller ->
            ShadowLooper.idleMainLooper()
            val top = controller.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer)
            assertTrue("top screen: $top", top is NotesListFragment)
        }
    }
}
