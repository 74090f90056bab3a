package app.backup

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.startup.InitializationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.note.insert
import app.seed.MaxNoteDatabaseHolder
import com.lornenix.maxnote.App
import com.lornenix.maxnote.domain.Attachment
import com.lornenix.maxnote.domain.MimeType
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.service.backup.BackupSource
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import driveserver.DriveServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Backups from the program's start: MaxNoteActivity's BackupScheduler enqueues BackupWorker on
 * WorkManager, which builds it with the app's worker factory; notes with an attachment go to the
 * Drive stand-in or a local folder and come back into a fresh install.
 */
@RunWith(RobolectricTestRunner::class)
class BackupWorkerTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication() as App
    private fun noteService() = app.prefsMigrator.noteServiceHolder.noteService
    private val photo = byteArrayOf(1, 2, 3, 4, 5)
    private val attachment = Attachment(name = "photo.jpg", sizeBytes = 5, mimeType = MimeType.IMAGE, relativeFilePath = "/files/photo.jpg")
    private val photoFile = File(app.filesDir, "files/photo.jpg")

    private fun resetWorkManager() {
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** WorkManager runs work at once, with the app's worker factory; then the launcher starts. */
    private fun start(insertNotes: Boolean = true): MaxNoteActivity {
        resetWorkManager()
        val config = Configuration.Builder().setWorkerFactory(app.workerFactory).setExecutor(SynchronousExecutor()).build()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, config)
        // the manifest's startup provider (Robolectric runs no providers): ProcessLifecycleOwner
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.lornenix.maxnote.androidx-startup")
        if (insertNotes) runBlocking {
            val noteService = noteService()
            photoFile.parentFile!!.mkdirs()
            photoFile.writeBytes(photo)
            noteService.insert(Note(id = 1L, title = "Shopping", _text = "<p>milk</p>", attachments = mutableListOf(attachment)))
            noteService.insert(Note(id = 2L, title = "Ideas", timeUpdated = 5L, _text = "<b>é</b>"))
        }
        return Robolectric.buildActivity(MaxNoteActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    /** Runs the source's backup work (its network constraint met) and waits for its end state. */
    private fun runBackup(source: BackupSource): WorkInfo.State {
        val workManager = WorkManager.getInstance(app)
        val work = workManager.getWorkInfosForUniqueWork("MaxNoteBackupWork" + source.name).get().last()
        if (work.state == WorkInfo.State.ENQUEUED) WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        repeat(600) {
            val state = workManager.getWorkInfoById(work.id).get()!!.state
            if (state.isFinished) return state
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        error("the backup work still runs")
    }

    /**
     * A reinstall: the app's database, files and preferences are wiped (the stand-ins' own state,
     * the signed-in local account and the Drive URL setting, stays), then App starts again.
     */
    private fun freshInstall(): MaxNoteActivity {
        MaxNoteDatabaseHolder.INSTANCE?.close()
        app.deleteDatabase(MaxNoteDatabaseHolder.DATABASE_NAME)
        app.filesDir.deleteRecursively()
        val driveRootUrl = BackupPrefs(app).prefs.getString(BackupServiceProvider.KEY_DRIVE_ROOT_URL, null)
        File(app.dataDir, "shared_prefs").list()!!.map { it.removeSuffix(".xml") }
            .filter { !it.startsWith("com.google.android.gms") }
            .forEach { app.getSharedPreferences(it, 0).edit().clear().commit() }
        BackupPrefs(app).prefs.edit().putString(BackupServiceProvider.KEY_DRIVE_ROOT_URL, driveRootUrl).commit()
        app.onCreate()
        return start(insertNotes = false)
    }

    private fun assertRestored() = runBlocking {
        assertEquals(listOf("Shopping" to listOf(attachment), "Ideas" to emptyList()),
            noteService().getAllNotes().sortedBy { it.id }.map { it.title to it.attachments })
        assertArrayEquals(photo, photoFile.readBytes())
    }

    @Test
    fun signInThenDriveBackupRestoresIntoAFreshInstall() {
        val server = DriveServer.start(0, tmp.newFolder("drive"))
        try {
            BackupPrefs(app).prefs.edit().putString(BackupServiceProvider.KEY_DRIVE_ROOT_URL, server.rootUrl()).commit()
            val activity = start()
            // the start's auto-backup, with no account yet, fails
            assertEquals(WorkInfo.State.FAILED, runBackup(BackupSource.DRIVE))

            // sign in as the notes list's sync button asks
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            activity.googleAccountService.signInRequests.tryEmit(Unit)
            ShadowLooper.idleMainLooper()
            val signIn = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, Intent())
            assertEquals("local@localhost", activity.googleAccountService.googleAccount?.email)

            activity.backupWorkService.enqueueBackup(BackupSource.DRIVE, false)
            assertEquals(WorkInfo.State.SUCCEEDED, runBackup(BackupSource.DRIVE))

            // the new install's start backs up automatically: the remote data and media come back
            freshInstall()
            assertEquals(WorkInfo.State.SUCCEEDED, runBackup(BackupSource.DRIVE))
            assertRestored()
        } finally {
            server.close()
        }
    }

    @Test
    fun localFolderBackupRestoresIntoAFreshInstall() {
        val folder = File(Environment.getExternalStorageDirectory(), "Backups").apply { mkdirs() }
        // the folder picked in the system picker: a persisted tree grant, then its path; back up now
        app.contentResolver.takePersistableUriPermission(
            Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ABackups"),
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
        )
        for (activity in sequenceOf({ start() }, ::freshInstall).map { it() }) {
            // the start's auto-backup, with no folder set yet, fails
            assertEquals(WorkInfo.State.FAILED, runBackup(BackupSource.LOCAL))
            activity.workScheduler.localBackupFolderAbsolutePath = folder.absolutePath
            activity.backupWorkService.enqueueBackup(BackupSource.LOCAL, false)
            assertEquals(WorkInfo.State.SUCCEEDED, runBackup(BackupSource.LOCAL))
            assertEquals(listOf("photo.jpg"), File(folder, "MaxNoteBackup/resources").list()!!.toList())
        }
        assertRestored()
    }

    @Test
    fun aBackupOfANewerAppVersionLeavesNoLockFileBehind() {
        val folder = File(Environment.getExternalStorageDirectory(), "Backups").apply { mkdirs() }
        app.contentResolver.takePersistableUriPermission(
            Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ABackups"),
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
        )
        val activity = start()
        assertEquals(WorkInfo.State.FAILED, runBackup(BackupSource.LOCAL))
        activity.workScheduler.localBackupFolderAbsolutePath = folder.absolutePath
        activity.backupWorkService.enqueueBackup(BackupSource.LOCAL, false)
        assertEquals(WorkInfo.State.SUCCEEDED, runBackup(BackupSource.LOCAL))

        // a newer app version's backup (a higher scheme version) in the folder: this app stops
        val info = File(folder, "MaxNoteBackup/backups").listFiles()!!.single { it.name.startsWith("info-") }
        info.writeText(info.readText().replace(Regex("\"versionCode\":\\d+"), "\"versionCode\":1000"))
        activity.backupWorkService.enqueueBackup(BackupSource.LOCAL, false)
        assertEquals(WorkInfo.State.FAILED, runBackup(BackupSource.LOCAL))
        assertEquals(emptyList<String>(), File(folder, "MaxNoteBackup").list()!!.filter { it.startsWith("lockfile-") })

        // the clean backup then writes over it
        activity.backupWorkService.enqueueBackup(BackupSource.LOCAL, true)
        assertEquals(WorkInfo.State.SUCCEEDED, runBackup(BackupSource.LOCAL))
    }
}
