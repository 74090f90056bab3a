/*
 * Connects the app's audio service to the media3 session service bound in-process, hands it two
 * records and checks the controller it returns. The service is created and its binder is
 * registered with the shadow application, so the controller's bind reaches it. The audio service
 * runs its setup in its own scope while the main looper is idled until that job ends. A close
 * command and the service's destruction end the test.
 */
package com.lornenix.maxnote.attachments

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import audio.MediaSessionCallback
import com.lornenix.maxnote.App
import com.lornenix.maxnote.domain.Attachment
import com.lornenix.maxnote.domain.MimeType
import com.lornenix.maxnote.service.audio.AudioMediaSessionService
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.Future

/** J13: the audio service's controller connects to the app's media3 session service and plays its queue. */
@RunWith(RobolectricTestRunner::class)
class AudioPlaybackTest {

    /**
     * Idles the main looper for up to 500 rounds with 10 ms pauses, about five seconds. On timeout
     * it returns without failing and leaves the assertions to catch it.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * Idles until the future is done, so that get() does not block on work queued for the main
     * looper.
     */
    private fun <T> Future<T>.await(): T = also { f -> idleUntil { f.isDone } }.get()

    @Test
    fun theControllerPlaysTheNoteRecordsThroughTheSessionService() {
        val app = RuntimeEnvironment.getApplication() as App
        val graph = app.createAppComponent()
        // commit writes the speed at once, before the audio service is built; the controller is
        // expected to report this speed later.
        graph.audioPrefsProvider.get().prefs.edit().putFloat("KEY_PLAYBACK_SPEED", 1.5f).commit()
        // The service runs as Android starts it for a controller: created, then bound.
        val serviceController = Robolectric.buildService(AudioMediaSessionService::class.java).create()
        val binder = serviceController.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        // Every bindService call for this component now gets this binder, as Android would hand it
        // to a controller.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioMediaSessionService::class.java), binder)

        val audio = graph.audioServiceProvider.get()
        val records = (1..2).map { Attachment(mimeType = MimeType.AUDIO_RECORD, relativeFilePath = "/records/r$it.m4a", durationMs = 1000) }
        var connected: MediaController? = null
        val job: Job = audio.scope.launch {
            audio.onCreate()
            audio.updatePlaylist(records)
            connected = audio.getMediaController()
        }
        // The job completes once onCreate, updatePlaylist and getMediaController have all
        // returned.
        idleUntil { job.isCompleted }
        val controller = connected!!
        assertEquals(2, controller.mediaItemCount)
        assertEquals("Record 2", controller.getMediaItemAt(1).mediaMetadata.title.toString())
        assertEquals(1.5f, controller.playbackParameters.speed)
        assertEquals(records, graph.audioStateProvider.get().queue.value)

        // The notification's close button stops the player through the session's callback.
        val close = SessionCommand(MediaSessionCallback.ACTION_CLOSE, Bundle.EMPTY)
        assertEquals(SessionResult.RESULT_SUCCESS, controller.sendCustomCommand(close, Bundle.EMPTY).await().resultCode)
        // Destroying the service releases the player and the session.
        serviceController.destroy()
    }
}
