package audio

import android.os.Bundle
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.lornenix.maxnote.R
import com.lornenix.maxnote.service.audio.AudioMediaSessionService
import java.util.HashSet
import w3.b_2
import w3.w3_2
import w3.x3_2
import w3.z1_2
import w3.z3_2

class MediaSessionCallback(context: AudioMediaSessionService) : z1_2.a_2 {
    private val sessionCommands: x3_2
    private val closeButton: b_2

    init {
        // The close button carries ACTION_CLOSE, which the handler below matches.
        val sessionCommandClose = w3_2(Bundle.EMPTY, ACTION_CLOSE)
        closeButton = b_2(
            sessionCommandClose,
            -1,
            R.drawable.ic_clear,
            context.getString(R.string.close),
            Bundle.EMPTY,
            false,
        )

        // The defaults are copied and the close command is added, so controllers may send it too.
        val defaultCommands = HashSet(z1_2.b_2.e.q)
        defaultCommands.add(sessionCommandClose)
        sessionCommands = x3_2(defaultCommands)
    }

    override fun b(
        session: z1_2,
        controller: z1_2.d
    ): z1_2.b_2 {
        return z1_2.b_2(
            sessionCommands,
            z1_2.b_2.f,
            ImmutableList.of(this.closeButton)
        )
    }

    /**
     * Only ACTION_CLOSE is handled here. Any other custom command gets a different result code.
     */
    override fun a(
        session: z1_2,
        controller: z1_2.d,
        customCommand: w3_2,
        args: Bundle
    ): ListenableFuture<z3_2> {
        return Futures.immediateFuture(
            when (customCommand.u) {
                ACTION_CLOSE -> {
                    // Stops synchronously, then returns an already-completed future.
                    session.c().stop()
                    z3_2(0)
                }
                else -> z3_2(-6)
            }
        )
    }

    companion object {
        /**
         * The close button and the handler share this action string.
         */
        const val ACTION_CLOSE = "com.example.notesapp.CLOSE"
    }

}
