package com.lornenix.maxnote.service.audio

import android.content.Intent
import android.os.Bundle
import app.injection.android.InjectingService
import app.util.ContextUtil
import audio.MediaSessionCallback
import com.google.common.collect.v1_2
import d2.d0_2
import d2.l_2
import d2.o_2
import l2.g_2
import w3.z1_2

class AudioMediaSessionService : InjectingService() {

  /**
   * Built once on first use. The builder's guard allows a setting only while v is false, so each
   * guarded setting must come before v is set.
   */
  private val player: l_2 by lazy {
    val builder = l_2.b_2(this)
    val audioAttributes = androidx.media3.common.b_2(1, 0, 1, 1, 0)
    builder.apply {
      // Every setting is only allowed before the builder has been built.
      d8.a_2.u(!v)
      j = audioAttributes
      k = true
      d8.a_2.u(!v)
      l = true
      d8.a_2.u(!v)
      e = o_2(g_2(this@AudioMediaSessionService))
      d8.a_2.u(!v)
      p = 5_000L
      d8.a_2.u(!v)
      q = 5_000L
      d8.a_2.u(!v)
      // Locks the builder. Any later setting would fail the guard above.
      v = true
    }
    d0_2(builder).apply {
      l(0)
    }
  }

  private val mediaSession by lazy {
    d8.a_2.i(player.Q0())
    val callback = MediaSessionCallback(this)
    val sessionActivity = ContextUtil.createPendingIntent(this, null)
    z1_2(
      this, "", player, sessionActivity, v1_2.w, callback, Bundle.EMPTY,
      w3.a_2(b2.g_2(this)), true, true
    )
  }


  override fun g(controller: z1_2.d): z1_2 = mediaSession

  override fun onCreate() {
    super.onCreate()
    // Reading the session id creates the session.
    mediaSession.a.i
  }

  /**
   * The player is released first. The session is then dropped from the shared map under its lock,
   * and then released. Teardown exceptions are swallowed so that super.onDestroy always runs.
   */
  override fun onDestroy() {
    player.a()
    val session = mediaSession
    try {
      synchronized(z1_2.b_5) {
        z1_2.c.remove(session.a.i)
      }
      session.a.w()
    } catch (e: Exception) {
    }
    super.onDestroy()
  }

  /**
   * Stopping here leads to onDestroy, which releases the player and the session.
   */
  override fun onTaskRemoved(intent: Intent) {
    stopSelf()
  }

  companion object {
    const val PLAYER_INDEX = 0
  }
}
