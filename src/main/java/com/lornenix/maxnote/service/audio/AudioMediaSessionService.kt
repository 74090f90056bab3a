package com.lornenix.maxnote.service.audio

import android.app.PendingIntent
import android.content.Intent
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.datasource.DataSourceBitmapLoader
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.session.CacheBitmapLoader
import androidx.media3.session.MediaSession
import app.injection.android.InjectingService
import audio.MediaSessionCallback
import com.lornenix.maxnote.ui.main.MaxNoteActivity

class AudioMediaSessionService : InjectingService() {

  /**
   * Built once on first use. Every setting is only allowed before the builder has been built.
   */
  private val player: ExoPlayer by lazy {
    val audioAttributes = AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_SPEECH).setUsage(C.USAGE_MEDIA).build()
    ExoPlayer.Builder(this)
      .setAudioAttributes(audioAttributes, true)
      .setHandleAudioBecomingNoisy(true)
      .setMediaSourceFactory(DefaultMediaSourceFactory(this@AudioMediaSessionService))
      .setSeekBackIncrementMs(5_000L)
      .setSeekForwardIncrementMs(5_000L)
      .build().apply {
        repeatMode = Player.REPEAT_MODE_OFF
      }
  }

  private val mediaSession by lazy {
    check(player.canAdvertiseSession())
    val callback = MediaSessionCallback(this)
    val sessionActivity = PendingIntent.getActivity(this, 0, Intent(this, MaxNoteActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
    MediaSession.Builder(this, player).setId("").setSessionActivity(sessionActivity).setCallback(callback)
      .setBitmapLoader(CacheBitmapLoader(DataSourceBitmapLoader(this))).build()
  }


  override fun onGetSession(controller: MediaSession.ControllerInfo): MediaSession = mediaSession

  override fun onCreate() {
    super.onCreate()
    // Reading the session id creates the session.
    mediaSession.id
  }

  /**
   * The player is released first, then the session (which drops itself from the shared map).
   * Teardown exceptions are swallowed so that super.onDestroy always runs.
   */
  override fun onDestroy() {
    player.release()
    val session = mediaSession
    try {
      session.release()
    } catch (e: Exception) {
    }
    super.onDestroy()
  }

  /**
   * Stopping here leads to onDestroy, which releases the player and the session.
   */
  override fun onTaskRemoved(intent: Intent?) {
    stopSelf()
  }

  companion object {
    const val PLAYER_INDEX = 0
  }
}
