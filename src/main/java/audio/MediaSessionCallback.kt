/*
 * Media session callback that adds a custom close command to the session. The init block builds
 * one SessionCommand for ACTION_CLOSE, wraps it in a close button and extends the default session
 * commands with it. onConnect accepts each controller with those session commands, the default
 * player commands and the close button as the custom layout. onCustomCommand stops the session's
 * player on ACTION_CLOSE and answers any other custom action with not supported.
 */
package audio

import android.os.Bundle
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.lornenix.maxnote.R
import com.lornenix.maxnote.service.audio.AudioMediaSessionService
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionCommands
import androidx.media3.session.SessionResult

class MediaSessionCallback(context: AudioMediaSessionService) : MediaSession.Callback {
    private val sessionCommands: SessionCommands
    private val closeButton: CommandButton

    init {
        val sessionCommandClose = SessionCommand(ACTION_CLOSE, Bundle.EMPTY)
        closeButton = CommandButton.Builder()
            .setSessionCommand(sessionCommandClose)
            .setIconResId(R.drawable.ic_clear)
            .setDisplayName(context.getString(R.string.close))
            .setExtras(Bundle.EMPTY)
            .setEnabled(true)
            .build()

        // The close command must be among the available session commands, or controllers could not
        // send it.
        sessionCommands = MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS.buildUpon()
            .add(sessionCommandClose)
            .build()
    }

    override fun onConnect(
        session: MediaSession,
        controller: MediaSession.ControllerInfo
    ): MediaSession.ConnectionResult {
        return MediaSession.ConnectionResult.AcceptedResultBuilder(session)
            .setAvailableSessionCommands(sessionCommands)
            .setAvailablePlayerCommands(MediaSession.ConnectionResult.DEFAULT_PLAYER_COMMANDS)
            .setCustomLayout(ImmutableList.of(this.closeButton))
            .build()
    }

    override fun onCustomCommand(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        customCommand: SessionCommand,
        args: Bundle
    ): ListenableFuture<SessionResult> {
        // The result is decided synchronously and returned as an already completed future.
        return Futures.immediateFuture(
            when (customCommand.customAction) {
                ACTION_CLOSE -> {
                    session.player.stop()
                    SessionResult(SessionResult.RESULT_SUCCESS)
                }
                else -> SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED)
            }
        )
    }

    companion object {
        /**
         * Action string shared by the command, the button and the dispatch in onCustomCommand.
         */
        const val ACTION_CLOSE = "com.example.notesapp.CLOSE"
    }

}
