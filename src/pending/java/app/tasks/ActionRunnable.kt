/*
 * Packs several unrelated deferred jobs into one Runnable, where kind selects the job and the
 * three untyped fields are cast to the types that job expects. A caller must pair each kind with
 * matching arguments, or run throws ClassCastException. Kinds 0 to 7 are listed explicitly, and
 * every other value falls into the last branch. The jobs cover a permission request on an
 * activity, removing a pending entry before applying its state, completing futures after work or a
 * bitmap load, forwarding media callbacks, routing a key event, handing a task to an executor and
 * reporting a call failure.
 */
package app.tasks

import android.graphics.Bitmap
import android.view.KeyEvent
import androidx.fragment.app.f_2
import androidx.fragment.app.t0_2
import androidx.media3.common.i_2
import androidx.media3.common.l_2
import androidx.media3.exoplayer.audio.c_2
import androidx.media3.exoplayer.source.j
import app.compat.DelegateActivity
import app.lazy.UnitValue
import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.m_2
import com.google.common.util.concurrent.p_2
import dispatch.DispatchTask
import editor.functional.Supplier
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import loading.LoadData
import mediautil.Logger
import retrofit2.h_2.a_2.a
import scheduling.ExecutorWrapper
import scheduling.TaskScheduler
import session.MediaConversions
import session.Session
import session.SessionImpl
import session.StubTask
import shared.DecoderEvaluation

class ActionRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 takes first as the activity, second as the permission name and third as
                // the action, and hands them to requestPermission on the activity.
                val activity = first as DelegateActivity
                val permission = second as String
                val action = third as Supplier<UnitValue>
                activity.requestPermission(permission, action)
            }
            1 -> {
                val list = first as MutableList<Any?>
                val builder = second as t0_2.b_2
                val fragmentContainer = third as f_2
                // If the builder is no longer in the list, nothing happens, so each removal
                // applies the state at most once.
                if (list.contains(builder)) {
                    list.remove(builder)
                    builder.a.applyState(builder.c.Z)
                }
            }
            2 -> {
                // Kind 2 runs the body and then passes res to future.l. Any Throwable from either
                // step goes to future.m instead of escaping run.
                val future = first as p_2<Any?>
                val body = second as Runnable
                val res = third
                try {
                    // Skip the work when the future has already been cancelled
                    if (future.q !is AbstractFuture.b_2) {
                        body.run()
                        future.l(res)
                    }
                } catch (e: Throwable) {
                    future.m(e)
                }
            }
            3 -> {
                val callback = first as c_2.a_2
                val audioFormat = second as i_2
                val decoderReuseEvaluation = third as DecoderEvaluation
                callback.b.h(audioFormat, decoderReuseEvaluation)
            }
            4 -> {
                val callback = first as j.a_2
                val loadEventInfo = second as j
                val translatedMediaPeriod = third as LoadData
                // The callback's a and b go ahead of the third field in the call to s0 on the
                // second field.
                loadEventInfo.s0(callback.a, callback.b, translatedMediaPeriod)
            }
            5 -> {
                val bitmapFuture = first as m_2<*>
                val future = second as p_2<Any?>
                val cmf = third as l_2
                // bm stays null when the bitmap future was cancelled or failed. Those two cases
                // are logged, and the outer future is still completed, with withArtwork given a
                // null bitmap. Other exceptions propagate out of run.
                var bm: Bitmap? = null
                try {
                    bm = com.google.common.util.concurrent.i_2.D(bitmapFuture) as Bitmap?
                } catch (ex: CancellationException) {
                    Logger.warn("MLSLegacyStub", "failed to get bitmap", ex)
                } catch (ex: ExecutionException) {
                    Logger.warn("MLSLegacyStub", "failed to get bitmap", ex)
                }
                future.l(MediaConversions.withArtwork(cmf, bm))
            }
            6 -> {
                val keyHandler = first as SessionImpl.KeyHandler
                val fragment = second as Session.Controller
                val fixedEvent = third as KeyEvent
                val session = keyHandler.`this$0`
                // A system controller has the key event applied directly, while any other
                // controller causes command 1 to be dispatched for its remote user.
                if (session.isSystemController(fragment)) {
                    session.applyKeyEvent(fixedEvent, false)
                } else {
                    // The !! operator throws NullPointerException when a non-system controller has
                    // no remoteUser.
                    val remoteUser = fragment.remoteUser!!
                    val dispatcher = session.commandDispatcher
                    dispatcher.dispatch(1, remoteUser, StubTask(dispatcher, 1))
                }
                // pendingTask is cleared only after either branch returns normally, so it stays
                // set if the dispatch throws.
                keyHandler.pendingTask = null
            }
            7 -> {
                val executorWrapper = first as ExecutorWrapper
                val task = second as Runnable
                val manager = third as TaskScheduler.Entry
                val permission = DispatchTask(task, 17, manager)
                executorWrapper.executor.execute(permission)
            }
            else -> {
                // This branch catches every kind outside 0 to 7, so an unexpected kind ends up
                // here and fails at the first cast unless its arguments match.
                val callbackHolder = first as a
                val callback = second as retrofit2.d<Any?>
                val throwable = third as Throwable
                callback.c(callbackHolder.`this$0`, throwable)
            }
        }
    }
}
