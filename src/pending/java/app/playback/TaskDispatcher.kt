/*
 * One callback object implements many listener interfaces, and each overridden method casts self
 * to the type it needs. A self of any other type makes that method throw ClassCastException. Where
 * one method serves several cases (invoke, b, g, l), outer picks the branch. The remaining methods
 * run the same logic whatever outer holds. The object keeps no state of its own beyond these two
 * constructor values.
 */
package app.playback

import android.database.sqlite.SQLiteDatabase
import android.graphics.RectF
import android.os.Bundle
import android.util.Log
import androidx.media3.common.PlaybackException
import androidx.media3.common.p_2
import androidx.media3.common.q_2
import androidx.media3.common.x_2
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.audio.AudioItemViewHolder
import app.leaderboard.LoadLeaderboardContinuation
import app.leaderboard.LeaderboardViewModel
import com.google.firebase.abt.AbtException
import com.masoudss.lib.WaveformSeekBar
import d2.d0_2
import e2.u_2
import org.json.JSONException
import p8.h_2
import w3.b1_2
import w3.g2_2
import w3.k_2
import w3.l1_2
import w3.m1_2
import w3.n3_2
import w3.r1_2
import w3.t3_2
import w3.z1_2
import z1.g_2
import z1.l_2
import java.util.concurrent.CountDownLatch
import k7.n_2

/**
 * Callback object implementing several listener interfaces; [outer] picks the
 * behaviour where one method serves more than one case, [self] holds the target.
 */
class TaskDispatcher(
    @JvmField val outer: Int,
    @JvmField val self: Any
) :
    d,
    l_2.a_2<Any?>,
    MediaCodecUtil.e_2<Any?>,
    b1_2.c_2,
    l1_2.a_2,
    n3_2.e_2<Any?, g2_2>,
    g_2<Any?>,
    l7.a_2.a_3<Any?>,
    n_2.c_2<Any?>,
    m9.l_2.b_2,
    eb.a_2,
    p8.a_2<Any?, Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    kc.b_2 {
    override fun invoke(p1: Any?) {
        // Values 1, 2 and 4 pick which q_2.c_2 method receives self. Every other value, for
        // example 3, treats self as a PlaybackException and passes it to v.
        when (outer) {
            1 -> {
                (p1 as q_2.c_2).g((self as d0_2).M)
            }
            2 -> {
                (p1 as q_2.c_2).A(self as y1.b_2)
            }
            4 -> {
                (p1 as q_2.c_2).O(self as x_2)
            }
            else -> {
                (p1 as q_2.c_2).v(self as PlaybackException)
            }
        }
    }

    override fun onRefresh() {
        self as LeaderboardViewModel
        // Each refresh calls loadLeaderboard with false and a new continuation built around the
        // same view model.
        self.loadLeaderboard(false, LoadLeaderboardContinuation(self, null))
    }

    override fun accept(c: Any?) {
        self as p_2
        (c as t3_2).c(self)
    }

    override fun b(task: p8.g_2<Any?>): Any? {
        // Case 16 only releases a latch. Case 17 forwards the task outcome. Any other value
        // handles a config activation result.
        when (outer) {
            16 -> {
                (self as CountDownLatch).countDown()
                return null
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val source = self as h_2<Any?>
                // A successful task passes j() to source.b. Otherwise i() goes to source.a only
                // when it is non-null, so a task with neither forwards nothing. This case returns
                // null either way.
                if (task.m()) {
                    source.b(task.j())
                } else if (task.i() != null) {
                    source.a(task.i())
                }
                return null
            }
            else -> {
                // Returns true only when task.m() holds, and false without touching any state
                // otherwise.
                val config = self as dc.e_2
                if (task.m()) {
                    val cache = config.d
                    // Each lock is taken and released separately, so the cache and the storage are
                    // never locked at the same time.
                    synchronized(cache) {
                        cache.c = p8.j.e(null)
                    }
                    val storage = cache.b
                    synchronized(storage) {
                        storage.a.deleteFile(storage.b)
                    }
                    if (task.j() != null) {
                        val experiments = (task.j() as ec.e_2).d
                        val abt = config.b
                        // A null abt skips the experiment update. Parse or update failures are
                        // only logged, so the method still returns true.
                        if (abt != null) {
                            try {
                                abt.c(dc.e_2.b(experiments))
                            } catch (e: JSONException) {
                                Log.e(
                                    "FirebaseRemoteConfig",
                                    "Could not parse ABT experiments from the JSON response.", e
                                )
                            } catch (e: AbtException) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                            }
                        }
                    } else {
                        // A null result is logged but still counts as success, so true is returned
                        // below.
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                    }
                    return true
                }
                return false
            }
        }
    }

    override fun c(p1: m9.c_2): m9.c_2 {
        self as RectF
        // An m9.j passes through unchanged. Any other value becomes p1.a(self) divided by the
        // shorter side of the rectangle. For example, a 200x100 rect with a(self) = 50 gives
        // m9.j(0.5).
        return if (p1 is m9.j) p1
        else m9.j(p1.a(self) / Math.min(self.width(), self.height()))
    }

    override fun a(seekBar: WaveformSeekBar, percent: Float, fromUser: Boolean) {
        self as AudioItemViewHolder
        // Only changes made by the user start playback. percent is clamped to 0..99 before it is
        // converted to milliseconds, so 100 is treated as 99.
        if (fromUser) {
            self.onPlay
                .j(
                    self.adapterItem(),
                    self.progressToMillis(
                        percent.coerceIn(0f..99f)
                    )
                )
        }
    }

    override fun h(format: Any?): Int {
        self as androidx.media3.common.i_2
        format as androidx.media3.exoplayer.mediacodec.d
        // Returns 1 when b_5 matches self.E or MediaCodecUtil.b(self) and c(self, false) also
        // holds, otherwise 0. Because of short-circuiting, c is called only after b_5 has matched.
        return if ((format.b_5 == self.E
                    || format.b_5 == MediaCodecUtil.b(self
                    )) && format.c(self, false)
        ) 1 else 0
    }

    override fun e(events: k_2, parent: Int) {
        self as b1_2.e_2
        throw NullPointerException()
    }

    override fun g(): Any? {
        // Case 11 returns k7.d.a(). Any other value passes each command from self.b.c0() to
        // self.c.a with 1 and returns null.
        when (outer) {
            11 -> return (self as k7.d).a()
            else -> {
                self as j7.k_2
                for (command in self.b.c0()) {
                    self.c.a(command, 1)
                }
                return null
            }
        }
    }

    override fun j(player: b1_2) {
        self as Bundle
        // Posts nothing unless player.d() is true. When it is, a u_2 holding the player, 9 and
        // this Bundle is handed to W0().T0.
        if (player.d()) {
            player.W0().T0(u_2(player, 9, self))
        }
    }

    override fun k(p0: Bundle?) {
        (self as cb.a_2).a.k(p0)
    }

    override fun l(out: g2_2, inp: z1_2.d, state: Int): Any? {
        // Case 8 hands inp to out.x and returns z1_2.a_2.f(). Any other value requires out to be
        // an r1_2 and returns its B(inp, self).
        when (outer) {
            8 -> {
                out.x(inp)
                return z1_2.a_2.f()
            }
            else -> {
                self as m1_2
                return (out as r1_2).B(inp, self)
            }
        }
    }

    override fun n(): Any? {
        self as SQLiteDatabase
        // Only begins the transaction and returns null; nothing here ends it.
        self.beginTransaction()
        return null
    }

}
