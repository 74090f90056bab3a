package com.lornenix.maxnote.attachments

import action.NoteAction
import android.app.Activity
import android.content.ClipData
import android.content.ComponentName
import android.content.ContentUris
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.media3.session.MediaSessionService
import app.audio.AudioAdapterItem
import app.filelist.FileAdapterItem
import com.lornenix.maxnote.domain.Attachment
import com.lornenix.maxnote.service.audio.AudioMediaSessionService
import androidx.core.content.FileProvider
import app.imagelist.ImageAdapterItem
import app.navigation.actions.NoteDetailsAction
import app.notes.list.NotesListFragment
import audiorecord.AudioRecordSheetFragment
import app.imagesettings.ImageSettingsItem
import com.lornenix.maxnote.domain.optionImageCover
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.MimeType
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import dravelin.ChangeAttachmentsOrderDialogFragment
import dravelin.ItemMoveHandler
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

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
    fun stopSession() {
        session.destroy()
        ShadowChoreographer.setPaused(false)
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
    private fun open(action: NoteAction?, note: Note = Note(), isNew: Boolean = action != null): BeldaTorFragment {
        (top() as NotesListFragment).router.navigateTo(NoteDetailsAction(0, note, action, null, isNew, false))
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
        // The app bar's progress shows while the files copy.
        val shown = mutableListOf<Boolean>()
        editor.viewModel.filesProcessingState.flag.observeForever { if (it) shown += editor.appBarView.binding.progressIndicator.isShown }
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
        assertTrue(images(editor).all { it.width == 6 && it.height == 4 && it.getSpanSize() == 3 })
        // The editor's grid lays the two side by side.
        val tiles = images(editor).map { item -> holderOf(editor) { it === item } }
        assertTrue(tiles[0].top == tiles[1].top && tiles[1].left >= tiles[0].right)
        assertEquals(setOf(true), shown.toSet())
        assertFalse(editor.viewModel.filesProcessingState.flag.value!!)
        // The settings row under the images: one column gives each image the whole row; the cover is kept with the note.
        holderOf(editor) { it is ImageSettingsItem }.findViewById<View>(R.id.oneColumnButton).performClick()
        idleUntil { images(editor).all { it.getSpanSize() == 6 } }
        holderOf(editor) { it is ImageSettingsItem }.findViewById<View>(R.id.imageCoverButton).performClick()
        val saved = closeAndLoad(editor)
        idleUntil { runBlocking { editor.viewModel.noteService.repo.getNote(saved.id) }!!.noteOptions.optionImageCover() == true }
        assertEquals(2, saved.attachments.size)
        assertTrue(saved.attachments.all { it.mimeType == MimeType.IMAGE && File(activity.get().filesDir, it.relativeFilePath).length() > 0 })
        // Reopened with nothing left to copy, the app bar shows no progress.
        val reopened = open(null, saved)
        ShadowLooper.idleMainLooper()
        assertFalse(reopened.viewModel.filesProcessingState.flag.value!!)
    }

    @Test
    fun sharedImagesWithNoTextAreSavedAsTheNote() {
        val uris = (1..2).map { n ->
            File(activity.get().filesDir, "files/share$n.jpg").also(::writeJpeg)
                .let { FileProvider.getUriForFile(activity.get(), activity.get().packageName + ".fileProvider", it) }
        }
        // As the list opens the editor for files shared into the app.
        (top() as NotesListFragment).router.navigateTo(NoteDetailsAction(0, Note(), null, com.lornenix.maxnote.domain.ShareData("", "", uris), true, false))
        ShadowLooper.idleMainLooper()
        val editor = top() as BeldaTorFragment
        idleUntil { images(editor).size == 2 }
        assertEquals(2, closeAndLoad(editor).attachments.size)
    }

    @Test
    fun theImagesSettingsRowShowsItsButtonsOrItsTitle() {
        val uri = File(activity.get().filesDir, "files/row.jpg").also(::writeJpeg)
            .let { FileProvider.getUriForFile(activity.get(), activity.get().packageName + ".fileProvider", it) }
        (top() as NotesListFragment).router.navigateTo(NoteDetailsAction(0, Note(), null, com.lornenix.maxnote.domain.ShareData("", "", listOf(uri)), true, false))
        ShadowLooper.idleMainLooper()
        val editor = top() as BeldaTorFragment
        idleUntil { images(editor).size == 1 }
        fun shown() = holderOf(editor) { it is ImageSettingsItem }.let { row -> listOf(R.id.buttonsLayout, R.id.textLayout).map { row.findViewById<View>(it).visibility == View.VISIBLE } }
        // Expanded, the row shows its buttons; collapsed, only its title.
        assertEquals(listOf(true, false), shown())
        holderOf(editor) { it is ImageSettingsItem }.findViewById<View>(R.id.visibilityButton).performClick()
        idleUntil { shown() == listOf(false, true) }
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
        // The recorder needs RECORD_AUDIO: the sheet opens once it is granted.
        shadowOf(activity.get().application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val editor = open(NoteAction.ADD_AUDIO_RECORD)
        ShadowLooper.idleMainLooper()
        val sheet = editor.childFragmentManager.findFragmentByTag(AudioRecordSheetFragment.TAG) as AudioRecordSheetFragment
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

    /** One second of a 440 Hz tone as 8 kHz 16-bit mono WAV, a file the player can read. */
    private fun writeWav(file: File) {
        val samples = 8000
        val data = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        data.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(samples * 2)
        repeat(samples) { data.putShort((8000 * Math.sin(2 * Math.PI * 440 * it / 8000)).toInt().toShort()) }
        file.apply { parentFile!!.mkdirs() }.writeBytes(data.array())
    }

    private fun holderOf(editor: BeldaTorFragment, match: (Any) -> Boolean): View {
        val list = editor.binding.contentRecycleView
        list.scrollToPosition(editor.adapter.currentList.indexOfFirst(match))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(editor.adapter.currentList.indexOfFirst(match))!!.itemView
    }

    /** The editor on a note with [count] records of the tone, once their rows are shown. */
    private fun openWithTone(count: Int = 1): BeldaTorFragment {
        writeWav(File(activity.get().filesDir, "records/tone.wav"))
        val records = (1..count).map { Attachment(mimeType = MimeType.AUDIO_RECORD, relativeFilePath = "/records/tone.wav", durationMs = 1000, timeCreated = it.toLong()) }
        // The waveform reader reads recorded MP4 only; the tone's waveform is kept as it keeps what it read.
        records.forEach { File(activity.get().cacheDir, "amplituda/${it.id}.txt").apply { parentFile!!.mkdirs() }.writeText("3,5,2") }
        val editor = open(null, Note(attachments = records.toMutableList()))
        idleUntil { editor.adapter.currentList.count { it is AudioAdapterItem } == count }
        return editor
    }

    @Test
    fun thePlayerStateAndSpeedReachTheRecordRows() {
        val editor = openWithTone()
        val audioState = editor.viewModel.audioState
        // The tone plays through at once here (the shadow audio track takes it whole), so each state is kept as it comes.
        val states = mutableListOf<Boolean>()
        val positions = mutableListOf<Long>()
        CoroutineScope(Dispatchers.Unconfined).launch { audioState.isPlaying.collect { states += it } }
        CoroutineScope(Dispatchers.Unconfined).launch { audioState.positionMs.collect { positions += it } }
        holderOf(editor) { it is AudioAdapterItem }.findViewById<View>(R.id.playButton).performClick()
        // The editor's 16 ms poll runs on the test's clock, which moves 10 ms a round; the player plays on its own thread, and may
        // start and end within one round, so the rounds go on until the poll has read the end position too.
        repeat(500) { if (!states.contains(true) || audioState.isPlaying.value || positions.max() < 1000L) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS).also { Thread.sleep(10) } }
        assertEquals(listOf(false, true, false), states)
        // It played to the end (the player then stops, which may already have put the position back to 0).
        assertEquals(1000L, positions.max())
        // The speed row under the records sets the player's speed.
        holderOf(editor) { it is diffing.EmptyItem }.findViewById<View>(R.id.speedX15Button).performClick()
        idleUntil { audioState.playbackSpeed.value == 1.5f }
        assertEquals(1.5f, editor.audioPrefs.prefs.getFloat("KEY_PLAYBACK_SPEED", 1f))
        // The row under the records asks for RECORD_AUDIO first: without it the recorder can't run. Once granted, the record sheet opens.
        // Frames run here: paused, they leave the view root's sync barrier in the queue, which holds back the sheet's commit.
        holderOf(editor) { it is app.delegates.RecordAudioEvent }.performClick()
        val asked = shadowOf(activity.get()).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        shadowOf(activity.get().application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        activity.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        idleUntil { editor.childFragmentManager.findFragmentByTag(AudioRecordSheetFragment.TAG) != null }
    }

    @Test
    fun aTappedImageOpensTheViewerWhoseActionsActOnTheShownImage() {
        val attachments = (1..2).map { n ->
            File(activity.get().filesDir, "files/v$n.jpg").apply { parentFile!!.mkdirs() }.also(::writeJpeg)
            Attachment(mimeType = MimeType.IMAGE, relativeFilePath = "/files/v$n.jpg", timeCreated = n.toLong())
        }
        val editor = open(null, Note(attachments = attachments.toMutableList()))
        idleUntil { images(editor).size == 2 }
        val ids = images(editor).map { it.id }
        holderOf(editor) { it is ImageAdapterItem }.findViewById<View>(R.id.imageSquare).performClick()
        val viewer = ShadowDialog.getLatestDialog()
        assertTrue(viewer.isShowing)
        val header = viewer.findViewById<TextView>(R.id.header)
        assertEquals("1/2", header.text.toString())
        // The overlay's last-page button pages to the second image.
        viewer.findViewById<View>(R.id.lastPageButton).performClick()
        assertEquals("2/2", header.text.toString())
        assertFalse(viewer.findViewById<View>(R.id.lastPageButtonBackground).isShown)
        // A long tap on the overlay's delete button deletes the image shown.
        viewer.findViewById<View>(R.id.deleteButton).performLongClick()
        assertEquals(listOf(ids[0]), editor.viewModel.noteState.attachments.map { it.id })
    }

    @Test
    fun seekingOnTheWaveformPlaysTheRecordFromThere() {
        val editor = openWithTone(2)
        val audioState = editor.viewModel.audioState
        val positions = mutableListOf<Long>()
        var playing: Long? = null
        CoroutineScope(Dispatchers.Unconfined).launch { audioState.positionMs.collect { positions += it; if (it > 0 && playing == null) playing = audioState.currentAttachment.value?.id } }
        // A tap at the middle of the last record's waveform (nothing plays after it): the player seeks to half its length and plays.
        val last = editor.viewModel.filterAudioAttachments(editor.viewModel.noteState.attachments).last().id
        val bar = holderOf(editor) { it is AudioAdapterItem && it.attachment.id == last }.findViewById<View>(R.id.waveformSeekBar)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, bar.width / 2f, 0f, 0)) }
        repeat(500) { if (positions.none { it > 0 }) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS).also { Thread.sleep(10) } }
        assertEquals(500L, positions.first { it > 0 })
        assertEquals(last, playing)
        // The other record's waveform stays where it was.
        val other = holderOf(editor) { it is AudioAdapterItem && it.attachment.id != last }
        assertEquals(0f, other.findViewById<com.masoudss.lib.WaveformSeekBar>(R.id.waveformSeekBar).getProgressCorrected())
    }

    /** Picks [id] in the popup menu that the row's long press or more button opened. */
    private fun pickInMenu(id: Int) {
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(id))
    }

    @Test
    fun anImageIsSavedToDownloadsFromItsMenu() {
        val file = File(activity.get().filesDir, "files/a.jpg").apply { parentFile!!.mkdirs() }.also(::writeJpeg)
        val image = Attachment(mimeType = MimeType.IMAGE, relativeFilePath = "/files/a.jpg", sizeBytes = file.length())
        val editor = open(null, Note(attachments = mutableListOf(image)))
        idleUntil { images(editor).isNotEmpty() }
        // A lone image fills the row (not square); a long press opens its menu.
        holderOf(editor) { it is ImageAdapterItem }.findViewById<View>(R.id.image).performLongClick()
        pickInMenu(R.id.action_save_to_downloads)
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // Robolectric's media provider keeps the Downloads row and its file.
        val resolver = activity.get().contentResolver
        val id = resolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns._ID), "${MediaStore.MediaColumns.DISPLAY_NAME}=?", arrayOf("a.jpg"), null)!!
            .use { it.moveToFirst(); it.getLong(0) }
        val saved = resolver.openInputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id))!!.use { it.readBytes() }
        assertTrue(saved.contentEquals(file.readBytes()))
    }

    @Test
    fun aRecordIsDeletedFromItsMenu() {
        File(activity.get().filesDir, "records/r.m4a").apply { parentFile!!.mkdirs() }.createNewFile()
        val records = (1..2).map { Attachment(mimeType = MimeType.AUDIO_RECORD, relativeFilePath = "/records/r.m4a", timeCreated = it.toLong()) }
        val editor = open(null, Note(attachments = records.toMutableList()))
        idleUntil { editor.adapter.currentList.count { it is AudioAdapterItem } == 2 }
        holderOf(editor) { it is AudioAdapterItem }.findViewById<View>(R.id.more_button).performClick()
        pickInMenu(R.id.action_delete)
        assertEquals(listOf(records[1]), editor.viewModel.noteState.attachments)
        idleUntil { editor.adapter.currentList.count { it is AudioAdapterItem } == 1 }
    }

    @Test
    fun aFileOfTheNoteHasARowThatSharesAndDeletesIt() {
        // A file that is neither image nor record (a PDF, restored with its note).
        File(activity.get().filesDir, "files/doc.pdf").apply { parentFile!!.mkdirs() }.writeText("%PDF-1.4")
        val pdf = Attachment(name = "doc.pdf", mimeType = MimeType.ALL, relativeFilePath = "/files/doc.pdf")
        val editor = open(null, Note(attachments = mutableListOf(pdf)))
        idleUntil { editor.adapter.currentList.any { it is FileAdapterItem } }
        val row = holderOf(editor) { it is FileAdapterItem }
        assertEquals("doc.pdf", row.findViewById<TextView>(R.id.fileName).text.toString())
        // Its share button sends the file through the chooser.
        row.findViewById<View>(R.id.shareButton).performClick()
        assertEquals(Intent.ACTION_SEND, shadowOf(activity.get()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        row.findViewById<View>(R.id.deleteButton).performClick()
        assertTrue(editor.viewModel.noteState.attachments.isEmpty())
        idleUntil { editor.adapter.currentList.none { it is FileAdapterItem } }
    }

    @Test
    fun theImagesOrderIsChangedInItsDialogAndSavedWithTheNote() {
        val images = (1..2).map { n ->
            File(activity.get().filesDir, "files/o$n.jpg").also(::writeJpeg)
            Attachment(mimeType = MimeType.IMAGE, relativeFilePath = "/files/o$n.jpg", timeCreated = n.toLong())
        }
        val editor = open(null, Note(attachments = images.toMutableList()), isNew = true)
        idleUntil { images(editor).size == 2 }
        // Two images share a row as squares; a long press opens the menu.
        holderOf(editor) { it is ImageAdapterItem }.findViewById<View>(R.id.imageSquare).performLongClick()
        pickInMenu(R.id.action_change_order)
        ShadowLooper.idleMainLooper()
        val dialog = activity.get().supportFragmentManager.findFragmentByTag(ChangeAttachmentsOrderDialogFragment.tag) as ChangeAttachmentsOrderDialogFragment
        // The rows are a margin, the title and the images, laid out in a column; the second image is dragged above the first.
        val list = dialog.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        assertEquals(4, list.childCount)
        assertTrue(ItemMoveHandler(dialog)(3, 2))
        dialog.requireView().findViewById<View>(R.id.saveButton).performClick()
        val reordered = listOf(images[1].id, images[0].id)
        idleUntil { images(editor).map { it.id } == reordered }
        assertEquals(reordered, closeAndLoad(editor).orderData.imagesOrder)
    }
}
