package com.lornenix.maxnote.attachments

import action.NoteAction
import android.app.Activity
import android.content.ClipData
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.media3.session.MediaSessionService
import app.audio.AudioAdapterItem
import com.lornenix.maxnote.domain.Attachment
import com.lornenix.maxnote.service.audio.AudioMediaSessionService
import androidx.core.content.FileProvider
import androidx.work.impl.WorkManagerImpl
import app.imagelist.ImageAdapterItem
import app.navigation.actions.NoteDetailsAction
import app.notes.list.NotesListFragment
import audiorecord.AudioRecordSheetFragment
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.MimeType
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

/** J11, J12, J23 from the start: the notes list's add menu opens the editor on an image, photo or record action. */
@RunWith(RobolectricTestRunner::class)
class EditorAttachmentsTest {

    private val activity = Robolectric.buildActivity(MaxNoteActivity::class.java).setup()

    /** The media3 session service, bound as Android binds it for the editor's audio controller. */
    private val session = Robolectric.buildService(AudioMediaSessionService::class.java).create().also {
        val app = activity.get().application
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AudioMediaSessionService::class.java), it.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        )
    }

    @After
    fun forgetWorkManager() {
        session.destroy()
        ShadowChoreographer.setPaused(false)
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private fun top() = activity.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
        error("timed out")
    }

    /** As the list's add menu does (addTextNote with the action), its default-category lookup aside. */
    private fun open(action: NoteAction?, note: Note = Note()): BeldaTorFragment {
        (top() as NotesListFragment).router.navigateTo(NoteDetailsAction(0, note, action, null, action != null, false))
        ShadowLooper.idleMainLooper()
        return top() as BeldaTorFragment
    }

    private fun closeAndLoad(editor: BeldaTorFragment): Note {
        val id = editor.viewModel.noteState.id
        activity.get().onBackPressedDispatcher.onBackPressed()
        var note: Note? = null
        // The note row and its attachment rows are written side by side.
        idleUntil { note = runBlocking { editor.viewModel.noteService.repo.getNote(id) }; note?.attachments?.isNotEmpty() == true }
        return note!!
    }

    private fun writeJpeg(file: File) = file.outputStream().use { Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it) }

    private fun images(editor: BeldaTorFragment) = editor.adapter.currentList.filterIsInstance<ImageAdapterItem>()

    @Test
    fun pickedImagesAreCopiedShownAndSaved() {
        val editor = open(NoteAction.ADD_IMAGE)
        val pick = shadowOf(activity.get()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Two images the picker hands back, as content URIs.
        val uris = (1..2).map { n ->
            File(activity.get().filesDir, "files/pick$n.jpg").also(::writeJpeg)
                .let { FileProvider.getUriForFile(activity.get(), activity.get().packageName + ".fileProvider", it) }
        }
        val data = Intent().apply { clipData = ClipData.newRawUri("", uris[0]).apply { addItem(ClipData.Item(uris[1])) } }
        shadowOf(activity.get()).receiveResult(pick.intent, Activity.RESULT_OK, data)
        // The copy-files worker copies them; then the note shows them as its image grid.
        idleUntil { images(editor).size == 2 }
        assertTrue(images(editor).all { it.width == 6 && it.height == 4 })
        val saved = closeAndLoad(editor)
        assertEquals(2, saved.attachments.size)
        assertTrue(saved.attachments.all { it.mimeType == MimeType.IMAGE && File(activity.get().filesDir, it.relativeFilePath).length() > 0 })
    }

    @Test
    fun takenPhotoIsAddedToTheNote() {
        val camera = ComponentName("camera", "camera.Camera")
        shadowOf(activity.get().packageManager).addActivityIfNotPresent(camera)
        shadowOf(activity.get().packageManager).addIntentFilterForActivity(
            camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) }
        )
        val editor = open(NoteAction.TAKE_PHOTO)
        val capture = shadowOf(activity.get()).nextStartedActivityForResult
        // The camera writes the photo where the editor asked.
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        activity.get().contentResolver.openOutputStream(output)!!.use { Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity.get()).receiveResult(capture.intent, Activity.RESULT_OK, null)
        idleUntil { images(editor).size == 1 }
        assertEquals(MimeType.IMAGE, closeAndLoad(editor).attachments.single().mimeType)
    }

    @Test
    fun recordedAudioIsAddedToTheNote() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        // The sheet's pulse animation repeats for ever; frames are not drawn here.
        ShadowChoreographer.setPaused(true)
        val editor = open(NoteAction.ADD_AUDIO_RECORD)
        val sheet = activity.get().supportFragmentManager.findFragmentByTag(AudioRecordSheetFragment.TAG) as AudioRecordSheetFragment
        sheet.requireView().findViewById<View>(R.id.stop_button).performClick()
        idleUntil { editor.viewModel.noteState.attachments.isNotEmpty() }
        val record = editor.viewModel.noteState.attachments.single()
        assertEquals(MimeType.AUDIO_RECORD, record.mimeType)
        assertEquals(record.id, closeAndLoad(editor).attachments.single().id)
    }

    @Test
    fun aRecordOfTheNotePlaysThroughTheSessionService() {
        File(activity.get().filesDir, "records/r.m4a").apply { parentFile!!.mkdirs() }.createNewFile()
        val record = Attachment(mimeType = MimeType.AUDIO_RECORD, relativeFilePath = "/records//r.m4a", durationMs = 2000)
        val editor = open(null, Note(attachments = mutableListOf(record)))
        idleUntil { editor.adapter.currentList.any { it is AudioAdapterItem } }
        val list = editor.binding.contentRecycleView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val holder = list.findViewHolderForAdapterPosition(editor.adapter.currentList.indexOfFirst { it is AudioAdapterItem })!!
        // The record's play button plays the note's records through the media3 session.
        holder.itemView.findViewById<View>(R.id.playButton).performClick()
        val audioState = editor.viewModel.audioState
        idleUntil { audioState.currentAttachment.value?.id == record.id }
        assertEquals(listOf(record.id), audioState.queue.value.map { it.id })
    }
}
