/*
 * Robolectric tests that send notes through the backup repositories that BackupServiceProvider
 * returns and read them back. One repository is the local folder, which needs a persisted tree
 * grant; the other is the Drive one, pointed at a DriveServer on a local port. Both tests use
 * backupAndRestore, which writes a lock, a data file and a success marker, removes the lock, then
 * lists the files and parses the data back. JUnit builds a new instance for each test, so settings
 * and provider start fresh each time.
 */
package app.backup

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Environment
import app.core.AppPreferences
import app.model2.getOrThrow
import app.notes.util.AnalyticsLogger
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.backup.converters.asBackupModel
import com.lornenix.maxnote.domain.backup.model.BackupNote
import com.lornenix.maxnote.domain.backup.model.toDomainModel
import com.lornenix.maxnote.service.backup.BackupSource
import com.lornenix.maxnote.service.backup.NoGoogleSignInAccountException
import com.lornenix.maxnote.service.backup.NotGrantedLocalBackupFolderException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import driveserver.DriveServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * The backup's storage through the app's own classes: BackupServiceProvider picks the local-folder
 * or the Drive repository (Drive against the stand-in, stubs/driveserver, on 127.0.0.1), and notes
 * go there as backup JSON and come back. The whole work, through the worker, is BackupWorkerTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackupStorageTest {
    /**
     * A new folder for each test, deleted afterwards; the Drive test keeps its data here so a
     * restarted server finds it again.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    private val context = RuntimeEnvironment.getApplication()
    private val settings = LocalBackupFolderSettings(
        context, AnalyticsLogger(FirebaseAnalytics.getInstance(context)), BackupPrefs(context)
    )
    /**
     * resolveService reads the folder setting on every call, so changing the path later changes
     * the result without a new provider.
     */
    private val provider = BackupServiceProvider(context, settings, StorageFileAccessor(context), AppPreferences(context))

    /**
     * An HTML entity and a non-ASCII character check that note text survives the JSON round trip
     * unchanged.
     */
    private val notes = listOf(
        Note(id = 1L, title = "Shopping", _text = "<p>milk &amp; bread</p>"),
        Note(id = 2L, title = "Ideas", timeUpdated = 5L, isFavourite = true, _text = "<b>é</b>"),
    )
    /**
     * A parameterized type is needed because a class literal cannot express List<BackupNote> under
     * erasure.
     */
    private val adapter = Moshi.Builder().build()
        .adapter<List<BackupNote>>(Types.newParameterizedType(List::class.java, BackupNote::class.java))

    /** Writes the notes as a backup (lock, backups/data file, success marker) and reads them back. */
    private suspend fun backupAndRestore(repo: FileRepository): List<Note> {
        // The lock is written first; the assertion below expects LockfileCheckCoroutine to return
        // true only after it has been deleted.
        val lock = BackupUtils.createLockFile(repo, System.currentTimeMillis())
        val backups = repo.createFolder("backups", repo.rootFolderId()).getOrThrow()
        // This prefix is what the data file is looked up by when reading back.
        val name = "data-" + BackupUtils.formatTimestamp(System.currentTimeMillis())
        repo.createFile("$name.json", backups.id, adapter.toJson(notes.asBackupModel())).getOrThrow()
        // Empty success marker at the root, beside the backups folder.
        repo.createFile("success-x", repo.rootFolderId(), "").getOrThrow()
        repo.deleteFile(lock.id).getOrThrow()
        assertTrue(LockfileCheckCoroutine(repo))

        val root = repo.listFiles(repo.rootFolderId()).getOrThrow().map { it.name }
        // The message prints the root listing if the backups folder or marker is missing, or if
        // any lockfile- entry was left behind.
        assertTrue(root.toString(), "backups" in root && "success-x" in root && root.none { it.startsWith("lockfile-") })
        val folder = repo.listFiles(repo.rootFolderId()).getOrThrow().first { it.name == "backups" }
        val dataFile = repo.listFiles(folder.id).getOrThrow().first { it.name.startsWith(name) }
        // The !! fails the test if the stored JSON parses to null.
        return adapter.fromJson(repo.readFile(dataFile.id).getOrThrow())!!.toDomainModel()
    }

    @Test
    fun localFolderBackupThenRestore() = runBlocking {
        // A path with no grant makes resolveService throw NotGrantedLocalBackupFolderException and
        // clear the stored path.
        val folder = File(Environment.getExternalStorageDirectory(), "Backups").apply { mkdirs() }
        settings.localBackupFolderAbsolutePath = folder.absolutePath
        // no grant for the folder: the setting is dropped
        assertTrue(runCatching { provider.resolveService(BackupSource.LOCAL) }.exceptionOrNull() is NotGrantedLocalBackupFolderException)
        assertNull(settings.localBackupFolderAbsolutePath)

        // the folder picked through the system picker (a persisted tree grant)
        context.contentResolver.takePersistableUriPermission(
            Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ABackups"),
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
        )
        // Set again because the failed resolve above cleared it.
        settings.localBackupFolderAbsolutePath = folder.absolutePath
        val repo = provider.resolveService(BackupSource.LOCAL)
        // Makes the root subfolder if it is absent, before any file is written into it.
        repo.createFolderIfNotExists(repo.rootFolderId()).getOrThrow()

        val restored = backupAndRestore(repo)
        // Only title and HTML text are compared for the local folder.
        assertEquals(notes.map { it.title to it.getHtmlText() }, restored.map { it.title to it.getHtmlText() })
        // The repository's root is a fixed subfolder of the chosen folder, not the folder itself.
        assertTrue(File(folder, "MaxNoteBackup/backups").isDirectory)

        // another granted folder picked later: the backups go there
        val other = File(Environment.getExternalStorageDirectory(), "Other").apply { mkdirs() }
        context.contentResolver.takePersistableUriPermission(
            Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AOther"),
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
        )
        settings.localBackupFolderAbsolutePath = other.absolutePath
        // The root follows the newest granted path, here the Other folder plus the same subfolder.
        assertEquals("${other.absolutePath}/MaxNoteBackup", provider.resolveService(BackupSource.LOCAL).rootFolderId())
    }

    @Test
    fun driveBackupAgainstStandIn() = runBlocking {
        val driveFolder = tmp.newFolder("drive")
        // Port 0 lets the system pick a free port; rootUrl reports the real one.
        var server = DriveServer.start(0, driveFolder)
        try {
            provider.driveRootUrl = server.rootUrl()
            // With no signed-in account the Drive repository cannot be built.
            assertTrue(runCatching { provider.resolveService(BackupSource.DRIVE) }.exceptionOrNull() is NoGoogleSignInAccountException)

            // sign in with the stand-in account
            GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN)
            // After this call, resolveService finds a signed-in account.
            GoogleSignIn.getSignedInAccountFromIntent(Intent()).result
            val repo = provider.resolveService(BackupSource.DRIVE)
            assertEquals("appDataFolder", repo.rootFolderId())

            val restored = backupAndRestore(repo)
            // Every field except attachments must round-trip; both sides get an empty list there
            // before comparing.
            assertEquals(notes, restored.map { it.copy(attachments = mutableListOf()) })

            // the files outlive a restart of the stand-in
            server.close()
            // The same folder is reused, and server is reassigned so the finally block closes the
            // newest instance.
            server = DriveServer.start(0, driveFolder)
            provider.driveRootUrl = server.rootUrl()
            val again = provider.resolveService(BackupSource.DRIVE)
            val names = again.listFiles(again.rootFolderId()).getOrThrow().map { it.name }.sorted()
            // Sorted because listing order is not fixed; the lock file must still be gone.
            assertEquals(listOf("backups", "success-x"), names)
        } finally {
            server.close()
        }
    }
}
