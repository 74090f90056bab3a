/*
 * Calls addFileAttachments on FileProvider URIs and lets a test WorkManager run the
 * CopyFilesWorker it enqueues, built by the app's worker factory. addAndCopy sets up WorkManager,
 * adds the URIs, then polls the single work item tagged with the worker's class until it finishes.
 * One test copies two written PNGs and saves their rows. The other passes a URI whose file was
 * never written and expects the copy to fail.
 */
package com.lornenix.maxnote.attachments

import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.lornenix.maxnote.App
import com.lornenix.maxnote.domain.Attachment
import com.lornenix.maxnote.service.CopyFilesWorker
import com.lornenix.maxnote.service.addFileAttachments
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** J23: picked content URIs are copied by the copy-files worker, built by the app's worker factory. */
@RunWith(RobolectricTestRunner::class)
class CopyFilesWorkerTest {

    @After
    fun forgetFileProviderRoots() {
        // FileProvider keeps its roots per authority for the process; each test has new app folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * A getter, so each use reads the current application; the graph is built lazily, once per
     * test instance.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val graph by lazy { app.createAppComponent() }

    /** A content URI of the app's FileProvider for a PNG that the run writes (or not). */
    private fun pngUri(name: String, write: Boolean): Uri {
        // With write false the file is never created, yet getUriForFile still returns a URI for
        // it, and that URI cannot be read.
        val file = File(app.filesDir, "files/$name")
        if (write) file.outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return FileProvider.getUriForFile(app, app.packageName + ".fileProvider", file)
    }

    private fun addAndCopy(uris: List<Uri>): Pair<List<Attachment>, WorkInfo.State> {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setWorkerFactory(app.workerFactory).setExecutor(SynchronousExecutor()).build()
        )
        val attachments = runBlocking { graph.fileAttachmentServiceProvider.get().addFileAttachments(uris, 7L) }
        val workManager = WorkManager.getInstance(app)
        var info: WorkInfo? = null
        // Up to 500 rounds of 20 ms, about ten seconds. single() requires exactly one work item
        // under the tag. If the work never finishes, the last state seen is returned.
        repeat(500) {
            ShadowLooper.idleMainLooper()
            info = workManager.getWorkInfosByTag(CopyFilesWorker::class.java.name).get().single()
            if (info!!.state.isFinished) return attachments to info!!.state
            Thread.sleep(20)
        }
        return attachments to info!!.state
    }

    @Test
    fun pickedImagesAreCopiedIntoInternalStorageAndStoredAsAttachments() {
        val (attachments, state) = addAndCopy(listOf(pngUri("picked1.png", true), pngUri("picked2.png", true)))
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        assertEquals(2, attachments.size)
        val store = graph.internalFileServiceProvider.get()
        for (attachment in attachments) {
            val copy = store.getFileForName(attachment.relativeFilePath)
            // Each copy must be non-empty and as long as the size stored on its attachment; the
            // copy's path serves as the failure message.
            assertTrue(copy.path, copy.length() > 0 && copy.length() == attachment.sizeBytes)
        }
        assertTrue(CopyFilesWorker.pendingCopyIds.isEmpty())
        // The editor saves them with the note: one attachment row each.
        val attachmentService = graph.noteServiceProvider.get().attachmentService
        // Saves the attachments under note 1, as the editor does when it saves the note.
        runBlocking { attachmentService.replaceAttachments(attachments, 1L) }
        assertEquals(attachments.map { it.id }.toSet(), runBlocking { attachmentService.getAttachments() }.map { it.id }.toSet())
    }

    @Test
    fun anUnreadableUriFailsTheCopyAndLeavesNothingPending() {
        val (attachments, state) = addAndCopy(listOf(pngUri("gone.png", false)))
        assertEquals(WorkInfo.State.FAILED, state)
        assertFalse(graph.internalFileServiceProvider.get().getFileForName(attachments.single().relativeFilePath).length() > 0)
        // The pending set is emptied even when the copy fails.
        assertTrue(CopyFilesWorker.pendingCopyIds.isEmpty())
    }
}
