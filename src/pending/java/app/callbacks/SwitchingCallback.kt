/*
 * Gathers many unrelated single-method callbacks into one class. Each instance keeps a target, an
 * int kind and an argument, and whichever interface method the caller invokes casts target and arg
 * to the types that method needs. Where one interface serves several uses (accept, onOutcome,
 * invoke, perform), kind picks the branch, and every value not listed falls to the last branch.
 * Calls share nothing beyond the three final fields. An instance built with a target or arg of the
 * wrong type fails with a ClassCastException only when its method runs.
 */
package app.callbacks

import accounts.GoogleAccountService
import android.animation.Animator
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.fragment.app.b0_2
import androidx.fragment.app.t0_2
import androidx.media3.common.h_2
import androidx.media3.common.l_2
import androidx.media3.common.q_2
import androidx.media3.common.v_2
import cancel.CancelSignal
import com.google.common.collect.k0_2
import com.google.common.util.concurrent.i_2
import com.google.common.util.concurrent.m_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.google.firebase.remoteconfig.internal.b_2
import com.google.firebase.remoteconfig.internal.c_2
import com.google.firebase.remoteconfig.internal.d
import events.AnalyticsEventListener
import events.FollowUpStep
import events.NoteAttachmentCrossRefDaoImpl
import functional.TriFunction
import insets.InsetsCompat
import insets.InsetsListener
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import mediautil.ListenerGroup
import mediautil.MediaUtil
import mediautil.ValueConsumer
import selection.TrackChooser
import session.Controller
import session.ControllerCallbackStub
import session.ControllerImpl
import session.LibrarySessionImpl
import session.PlayerState
import session.PlayerStateMerger
import session.SessionBridge
import session.SessionImpl
import session.SessionStub
import session.TaskResult
import store.AccountRepository
import sync.SyncGuard
import tasks.Outcome
import tasks.OutcomeHandler
import tasks.Outcomes

class SwitchingCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val arg: Any?
) : InsetsListener, CancelSignal.CancelListener, ListenerGroup.Action<Any?>, ListenerGroup.IterationEnd<Any?>,
    TrackChooser.Option.Maker<TrackChooser.VideoOption>, ValueConsumer<Any?>, ControllerCallbackStub.Action,
    SessionStub.Task<Any?, SessionImpl>, SyncGuard.Section<Any?>, OutcomeHandler<Any?, Any?> {
    /**
     * Builds one VideoOption per track in the group. Target holds the viewport constraints, and
     * arg holds the support flags for all groups, indexed here by the group index i.
     */
    override fun make(i: Int, trackGroup: v_2, supports: IntArray): k0_2<TrackChooser.VideoOption> {
        val constraints = target as TrackChooser.Constraints
        val groupSupports = arg as IntArray
        val groupSupport = groupSupports[i]
        val formatWidth = constraints.viewportWidth
        val formatHeight = constraints.viewportHeight
        // Sentinel for the case where no limit is found: if the pixel limit still equals it after
        // the search, every track counts as within the viewport.
        val formatBitrate2 = Int.MAX_VALUE
        // Smallest pixel count among formats that still fill the viewport.
        var formatBitrate = Int.MAX_VALUE
        // The search runs only when both viewport sides are bounded; otherwise the limit stays at
        // Int.MAX_VALUE.
        if (formatWidth != Int.MAX_VALUE && formatHeight != Int.MAX_VALUE) {
            formatBitrate = Int.MAX_VALUE
            for (i3 in 0 until trackGroup.q) {
                val format = trackGroup.w[i3]
                val formatWidth2 = format.J
                // Formats whose width or height is zero or negative are skipped and cannot set the
                // limit.
                if (formatWidth2 > 0) {
                    val formatHeight2 = format.K
                    if (formatHeight2 > 0) {
                        val width: Int
                        val height: Int
                        // When orientation may change, the viewport is swapped so its long side
                        // lines up with the format's long side; a 1920x1080 format against a
                        // 1080x1920 viewport is tested against 1920x1080.
                        if (constraints.viewportOrientationMayChange) {
                            val isLandscapeRenderer = formatWidth2 > formatHeight2
                            val isLandscapeDevice = formatWidth > formatHeight
                            if (isLandscapeRenderer != isLandscapeDevice) {
                                width = formatHeight
                                height = formatWidth
                            } else {
                                width = formatWidth
                                height = formatHeight
                            }
                        } else {
                            width = formatWidth
                            height = formatHeight
                        }
                        // Largest size with the format's aspect ratio that fits the viewport, rounded up.
                        val point: Point
                        // Cross-multiplying compares aspect ratios without division. For a
                        // 1280x720 format in a 1920x1200 viewport, 1280*1200 >= 720*1920, so the
                        // width is pinned at 1920 and the height is (720*1920+1279)/1280 = 1080.
                        if (formatWidth2 * height >= formatHeight2 * width) {
                            point = Point(width, (formatHeight2 * width + formatWidth2 - 1) / formatWidth2)
                        } else {
                            point = Point((formatWidth2 * height + formatHeight2 - 1) / formatHeight2, height)
                        }
                        // Pixel count of the format, so 1920x1080 gives 2073600.
                        val formatBitrate3 = format.J * formatHeight2
                        // A format qualifies when each side reaches 98% of the fitted size,
                        // truncated, and the smallest qualifying pixel count is kept. For a fitted
                        // 1920x1080, a format needs at least 1881x1058.
                        if (format.J >= (point.x * 0.98f).toInt() && formatHeight2 >= (point.y * 0.98f).toInt() && formatBitrate3 < formatBitrate) {
                            formatBitrate = formatBitrate3
                        }
                    }
                }
            }
        }
        val builder = k0_2.a_2<TrackChooser.VideoOption>()
        for (i4 in 0 until trackGroup.q) {
            val pixelCount = trackGroup.w[i4].b()
            // A track is within the viewport when no limit was found, or when its value from b()
            // is not -1 and is at most the smallest qualifying pixel count.
            val withinViewport = formatBitrate == formatBitrate2 || (pixelCount != -1 && pixelCount <= formatBitrate)
            val support = supports[i4]
            val option = TrackChooser.VideoOption(i, trackGroup, i4, constraints, support, groupSupport, withinViewport)
            builder.d(option)
        }
        return builder.f()
    }

    /**
     * Kind 10 readies the controller and then notifies the listener passed in obj. Every other
     * kind treats target as a SessionStub and hands the caller from arg to its session.
     */
    override fun accept(obj: Any?) {
        when (kind) {
            10 -> {
                val controller = target as ControllerImpl
                val listener = obj as Controller.Listener
                controller.ensureReady()
                listener.onReady()
            }
            else -> {
                val stub = target as SessionStub
                val caller = arg as SessionBridge.Caller
                val session = stub.sessionRef.get()
                // A null or already released session turns the call into a no-op.
                if (session == null || session.isReleased()) {
                    return
                }
                session.handleController(caller)
            }
        }
    }

    /**
     * Kind 16 records the result of a fetch in the stored metadata and returns the outcome
     * unchanged. Every other kind handles a finished connection attempt and returns an already
     * completed outcome holding null.
     */
    override fun onOutcome(outcome: Outcome<Any?>): Any? {
        when (kind) {
            16 -> {
                val fetchHandler = this.target as b_2
                val date = this.arg as Date
                // On success the status is written as -1, together with the fetch time taken from
                // arg. On failure it is 2 for a throttled fetch and 1 for any other error, and the
                // stored time is left as it was.
                if (outcome.succeeded()) {
                    val metadata = fetchHandler.g
                    synchronized(metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", date.time).apply()
                    }
                } else {
                    val error = outcome.error()
                    // A failed outcome that carries no error object leaves the stored status
                    // untouched.
                    if (error != null) {
                        val value = if (error is FirebaseRemoteConfigFetchThrottledException) 2 else 1
                        val metadata = fetchHandler.g
                        synchronized(metadata.b) {
                            metadata.a.edit().putInt("last_fetch_status", value).apply()
                        }
                    }
                }
                return outcome
            }
            else -> {
                val client = this.target as d
                val connectionTask = this.arg as Outcome<*>
                var responseCode: Int? = null
                var httpURLConnection: HttpURLConnection? = null
                try {
                    // A failed connection task is rethrown as an IOException, so it takes the same
                    // catch path as network errors and still reaches the finally block.
                    if (!connectionTask.succeeded()) {
                        throw IOException(connectionTask.error())
                    }
                    // The flag is set under the client's monitor for the length of the attempt,
                    // and the finally block clears it whatever the result.
                    synchronized(client) {
                        client.b_5 = true
                    }
                    httpURLConnection = connectionTask.value() as HttpURLConnection
                    responseCode = httpURLConnection.responseCode
                    // Only a 200 response goes on to the further client calls; any other code
                    // falls straight through to the finally block.
                    if (responseCode == 200) {
                        synchronized(client) {
                            client.c = 8
                        }
                        client.o.d(0, c_2.f)
                        client.i(httpURLConnection).c()
                    }
                } catch (exception: IOException) {
                    // IO failures are only logged. If the failure came before the code was read,
                    // responseCode stays null, which forces a retry below.
                    Log.d(
                        "FirebaseRemoteConfig",
                        "Exception connecting to real-time RC backend. Retrying the connection...",
                        exception
                    )
                } finally {
                    d.b(httpURLConnection)
                    synchronized(client) {
                        client.b_5 = false
                    }
                    // A retry is scheduled at the current time when no code was read, or when the
                    // static check on the code returns true.
                    val shouldRetry = responseCode == null || d.c(responseCode)
                    if (shouldRetry) {
                        client.j(Date(System.currentTimeMillis()))
                    }
                    // A code that is neither retried nor 200 is reported as a server exception.
                    // All other cases, including 200 and retried codes, end with client.g().
                    if (!shouldRetry && responseCode != 200) {
                        val format = String.format(
                            "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                            responseCode
                        )
                        // A 403 means the response code was read, so the connection is non-null
                        // here. Its error stream supplies the message in place of the generic
                        // text.
                        val str = if (responseCode == 403) d.e(httpURLConnection!!.errorStream) else format
                        client.f(FirebaseRemoteConfigServerException(responseCode!!, str, 0))
                    } else {
                        client.g()
                    }
                }
                return Outcomes.completed(null)
            }
        }
    }

    /**
     * Delegates to the stored three-argument function with the view, the insets and the padding
     * rectangle from arg, and returns its result as the new insets.
     */
    override fun applyInsets(view: View, insets: InsetsCompat): InsetsCompat {
        val block = target as TriFunction<View, InsetsCompat, Rect, *>
        val initialPadding = arg as Rect
        return block.call(view, insets, initialPadding) as InsetsCompat
    }

    /**
     * Runs the process step of the repository's source with the account service from arg and
     * returns its result unchanged.
     */
    override fun execute(): Any? {
        val repository = target as AccountRepository
        val googleAccountService = arg as GoogleAccountService
        return repository.source.process(googleAccountService)
    }

    /**
     * When the signal is canceled, the animator is ended at once. The verbose log line is written
     * only when the static check on b0_2 passes.
     */
    override fun onCanceled() {
        val animator = target as Animator
        val operation = arg as t0_2.b_2
        animator.end()
        if (b0_2.K(2)) {
            Log.v("FragmentManager", "Animator from operation $operation has been canceled.")
        }
    }

    override fun invoke(obj: Any?) {
        when (kind) {
            // These events need no work from the listener.
            2 -> {
            }
            3 -> {
            }
            4 -> {
            }
            6 -> {
            }
            // Kind 8 passes the int from arg and the old and new position info of the stored
            // state. Every other unlisted kind passes the int from arg and the media item from
            // target. In both cases the listener is obj.
            8 -> {
                val state = target as PlayerState
                val num = arg as Int
                (obj as q_2.c_2).M(num, state.oldPositionInfo, state.newPositionInfo)
            }
            else -> {
                val mediaItem = target as l_2
                val num2 = arg as Int
                (obj as q_2.c_2).f0(num2, mediaItem)
            }
        }
    }

    /**
     * Applies a player state and bundling to the controller only while it is active; an inactive
     * controller drops the update.
     */
    override fun runOn(controller: ControllerImpl) {
        var state = this.target as PlayerState
        var bundling = this.arg as PlayerState.Bundling
        if (controller.isActive()) {
            val pendingState = controller.pendingState
            // A state that was parked earlier is merged with this one first, pending values before
            // the new ones, so the earlier update is not lost.
            if (pendingState != null) {
                val pendingBundling = controller.pendingBundling
                if (pendingBundling != null) {
                    val pair = PlayerStateMerger.merge(pendingState, pendingBundling, state, bundling, controller.mergeFlags)
                    state = pair.first as PlayerState
                    bundling = pair.second as PlayerState.Bundling
                }
            }
            var finalPlaybackState = null as Int?
            controller.pendingState = null
            controller.pendingBundling = null
            // With an empty queue, the state is merged onto the current one and dispatched.
            // Otherwise it is parked until a later call.
            if (controller.pendingQueue.isEmpty()) {
                val oldState = controller.playerState
                val merged = PlayerStateMerger.merge(oldState, PlayerState.Bundling.EMPTY, state, bundling, controller.mergeFlags)
                val newState = merged.first as PlayerState
                // Each reason is passed only when its part changed, and is null otherwise:
                // finalPlayWhenReady holds positionChangeReason, finalIsLoading holds
                // mediaItemReason, finalTracks holds timelineReason, and finalPlaybackState holds
                // playWhenReadyReason.
                val finalPlayWhenReady = if (oldState.oldPositionInfo != newState.oldPositionInfo || oldState.newPositionInfo != newState.newPositionInfo) newState.positionChangeReason else null
                val finalIsLoading = if (!MediaUtil.areEqual(oldState.currentMediaItem(), newState.currentMediaItem())) newState.mediaItemReason else null
                val finalTracks = if (oldState.timeline != newState.timeline) newState.timelineReason else null
                if (oldState.playWhenReady != newState.playWhenReady) {
                    finalPlaybackState = newState.playWhenReadyReason
                }
                // The new state is stored before dispatchStateChange runs, and the old and new
                // states are also passed to it directly.
                controller.playerState = newState
                controller.dispatchStateChange(oldState, newState, finalTracks, finalPlaybackState, finalPlayWhenReady, finalIsLoading)
            } else {
                controller.pendingState = state
                controller.pendingBundling = bundling
            }
        }
    }

    /**
     * Sends the listener in obj one event batch, built from the flags gathered in the iteration
     * and the event times held by the collector in target, for the player in arg.
     */
    override fun onIterationEnd(obj: Any?, flags: h_2) {
        val collector = target as NoteAttachmentCrossRefDaoImpl
        val player = arg as q_2
        val listener = obj as AnalyticsEventListener
        listener.onEvents(player, AnalyticsEventListener.EventBatch(flags, collector.eventTimes))
    }

    override fun perform(session: SessionImpl, caller: SessionBridge.Caller, i: Int): Any? {
        when (kind) {
            13 -> {
                val librarySession = session as LibrarySessionImpl
                librarySession.checkController(caller)
                val runtimeException = NullPointerException() as Throwable
                throw runtimeException
            }
            else -> {
                val task = target as SessionStub.Task<Any?, SessionImpl>
                val followUp = arg as SessionStub.FollowUp
                // A released session yields i_2.E applied to a TaskResult with code -100, and the
                // inner task does not run. Otherwise the inner task's future is chained to a
                // FollowUpStep built from the same session, caller and follow-up.
                return if (session.isReleased()) {
                    i_2.E(TaskResult(-100))
                } else {
                    MediaUtil.chainFuture(task.perform(session, caller, i) as m_2<Any?>, FollowUpStep(session, caller, followUp))
                }
            }
        }
    }
}
