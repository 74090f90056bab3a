/*
 * Drives the audio record sheet inside the main activity, with Robolectric's shadow MediaRecorder
 * underneath, and checks its two endings. A Host fragment added before the sheet collects the
 * paths handed over. The sheet's view model, reached through the same factory, exposes the
 * recording service whose status, output path and recorder the test inspects. Deleting releases
 * the recorder and removes the file without handing anything over. Stopping hands over the output
 * path and dismisses the sheet.
 */
package com.lornenix.maxnote.attachments

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.core.TimerState
import audiorecord.AudioRecordSheetFragment
import audiorecord.AudioRecordViewModel
import com.lornenix.maxnote.R
import com.lornenix.maxnote.ui.audio.AudioRecordListener
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import java.io.File

/** J12: the record sheet records with MediaRecorder (Robolectric's shadow) and hands the file to its host. */
@RunWith(RobolectricTestRunner::class)
class AudioRecordTest {

    /**
     * A listener that only records each path it is given, so a test can tell whether the sheet
     * handed over a file.
     */
    class Host : Fragment(), AudioRecordListener {
        val recorded = mutableListOf<String>()
        override fun onAudioRecorded(relativeFilePath: String) { recorded += relativeFilePath }
    }

    @Test
    fun deleteOnTheRecordSheetStopsTheRecorderAndDropsTheFile() {
        Robolectric.buildActivity(MaxNoteActivity::class.java).setup().get().let { activity ->
            val fragments = activity.supportFragmentManager
            // commitNow adds the host synchronously, so it is in the fragment manager before the
            // sheet opens.
            val host = Host().also { fragments.beginTransaction().add(it, "host").commitNow() }
            AudioRecordSheetFragment().show(fragments, AudioRecordSheetFragment.TAG)
            fragments.executePendingTransactions()
            val sheet = fragments.findFragmentByTag(AudioRecordSheetFragment.TAG) as AudioRecordSheetFragment
            // The same owner and class return the view model the sheet already created, so this is
            // the service the sheet drives.
            val recorder = ViewModelProvider(sheet, sheet.viewModelFactory)[AudioRecordViewModel::class.java].audioRecordService
            // What the recorder wrote so far (the shadow recorder writes nothing).
            val file = File(activity.filesDir, recorder.outputPath).apply { writeText("sound") }
            sheet.requireView().findViewById<View>(R.id.delete_button).performClick()
            fragments.executePendingTransactions()
            assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder.recorder).state)
            assertEquals(false, file.exists())
            // An empty list shows that delete handed no path to the host.
            assertEquals(emptyList<String>(), host.recorded)
        }
    }

    @Test
    fun theRecordSheetRecordsAndHandsOverTheFile() {
        // Any sound the app plays is a 100 ms clip to the shadow media player.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        // The sheet's pulse animation repeats for ever, so the main looper is not idled once it runs.
        Robolectric.buildActivity(MaxNoteActivity::class.java).setup().get().let { activity ->
            val fragments = activity.supportFragmentManager
            val host = Host().also { fragments.beginTransaction().add(it, "host").commitNow() }
            AudioRecordSheetFragment().show(fragments, AudioRecordSheetFragment.TAG)
            fragments.executePendingTransactions()
            val sheet = fragments.findFragmentByTag(AudioRecordSheetFragment.TAG) as AudioRecordSheetFragment
            val recorder = ViewModelProvider(sheet, sheet.viewModelFactory)[AudioRecordViewModel::class.java].audioRecordService
            // Recording has already started by the time the sheet is shown.
            assertEquals(TimerState.RUNNING, recorder.audioRecordStatus)
            sheet.requireView().findViewById<View>(R.id.stop_button).performClick()
            fragments.executePendingTransactions()
            assertEquals(TimerState.STOPPED, recorder.audioRecordStatus)
            assertEquals(listOf(recorder.outputPath), host.recorded)
            // The recorder wrote to the internal file that the path names.
            assertEquals(File(activity.filesDir, recorder.outputPath).path, shadowOf(recorder.recorder).outputPath)
            // A null lookup means the sheet dismissed itself after handing over the file.
            assertEquals(null, fragments.findFragmentByTag(AudioRecordSheetFragment.TAG))
        }
    }
}
