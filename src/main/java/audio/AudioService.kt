/*
 * Plays a list of note audio attachments through a Media3 MediaController connected to
 * AudioMediaSessionService, and copies the controller's state into AudioState. The controller is
 * built lazily and asynchronously, and every method awaits the same future. onCreate must run
 * first: it adds the player listener, applies the saved playback speed and starts a polling loop;
 * onDestroy releases resources only if onCreate finished. updatePlaylist keeps the controller's
 * item list in the same order as the attachments field, so a controller item index can be mapped
 * back to an attachment.
 */
package audio

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.Attachment
import com.lornenix.maxnote.service.audio.AudioMediaSessionService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.LinkedList

class AudioService(
    private val context: Context,
    private val audioPrefs: AudioPrefsStore,
    val audioState: AudioState,
    private val mediaItemService: PlaceholderArtwork
) {

    companion object {
        val COMMAND_CODES = intArrayOf(4, 5, 7)
    }

    /**
     * Public scope used by the connection listener; Main.immediate keeps AudioState writes on the
     * main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Separate scope for the polling loop so that onDestroy can cancel it alone.
     */
    private val playerScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val controllerBuilder by lazy {
        SessionToken(
            context,
            ComponentName(context, AudioMediaSessionService::class.java)
        )
    }

    private val mediaControllerFuture: ListenableFuture<MediaController> by lazy {
        // Connects in the background; once the future completes, the listener launches a single
        // state sync on the main scope.
        MediaController.Builder(context, controllerBuilder)
            .buildAsync()
            .apply {
                addListener({ scope.launch { syncState(getMediaController()) } }, MoreExecutors.directExecutor())
            }
    }

    suspend fun getMediaController(): MediaController = mediaControllerFuture.await()

    /**
     * Must match the controller's media item order index for index, because syncState and play
     * look attachments up by controller index.
     */
    private var attachments: List<Attachment> = emptyList()

    private var created: Boolean = false


    suspend fun onCreate() {
        getMediaController().addListener(AudioPlayerListener(this@AudioService))
        updatePlaybackSpeedFromPrefs()
        // Periodically refreshes the playback state
        playerScope.launch {
            // Polls about every 16 ms so the current item and position stay current while playing,
            // until playerScope is cancelled.
            delay(16L)
            while (isActive) {
                syncState(getMediaController())
                delay(16L)
            }
        }
        created = true
    }

    suspend fun onDestroy() {
        if (created) {
            release()
            playerScope.cancel()
        }
    }

    suspend fun resume() {
        getMediaController().play()
    }

    suspend fun pause() {
        getMediaController().pause()
        // Reads the position after pausing, so the stored value is where playback stopped.
        audioState.positionMs.value = getMediaController().currentPosition
    }

    suspend fun play(audioItem: AudioItem) {
        // Captured before the pause below, so a track that was already playing keeps playing after
        // the playlist swap.
        val playing = getMediaController().isPlaying
        pause()
        updatePlaylist(audioItem.audios)
        audioItem.audioToPlay?.let {
            val index = attachments.indexOf(it)
            getMediaController().seekTo(index, audioItem.positionMs)
        }
        getMediaController().prepare()
        syncState(getMediaController())
        // Starts playback if a specific track was requested or something was already playing; with
        // no track and a paused player, it only prepares.
        if (audioItem.audioToPlay != null || playing) {
            resume()
        }
    }

    suspend fun stop() {
        getMediaController().stop()
        audioState.reset()
    }

    suspend fun release() {
        getMediaController().stop()
        getMediaController().release()
        context.stopService(Intent(context, AudioMediaSessionService::class.java))
        audioState.reset()
    }

    suspend fun update(updatedAttachments: List<Attachment>) {
        val playbackState = getMediaController().playbackState
        // Leaves the playlist alone while buffering or ended, and applies changes only when idle
        // or ready.
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_READY) {
            return
        }
        updatePlaylist(updatedAttachments)
    }

    fun syncState(player: Player) {
        audioState.apply {
            this.currentAttachment.value = attachments.getOrNull(player.currentMediaItemIndex)
            this.positionMs.value = player.currentPosition
        }
    }

    suspend fun updatePlaybackSpeedFromPrefs() {
        val playbackSpeed = audioPrefs.prefs.getFloat("KEY_PLAYBACK_SPEED", 1.0f)
        this.getMediaController().setPlaybackSpeed(playbackSpeed)
        audioState.playbackSpeed.value = audioPrefs.prefs.getFloat("KEY_PLAYBACK_SPEED", 1.0f)
    }

    /**
     * Removes, then moves and inserts items so that existing items are not reloaded. Example: old
     * [A,B,C], new [C,A,D]: B is removed at index 1, giving [A,C]; C moves from 1 to 0, giving
     * [C,A]; A already sits at index 1; D is inserted at 2, giving [C,A,D].
     */
    suspend fun updatePlaylist(updatedAttachments: List<Attachment>) {
        val oldAttachments = attachments.toList()
        attachments = updatedAttachments
        audioState.queue.value = updatedAttachments

        val attachmentsToRemove = oldAttachments.filter { it !in updatedAttachments }
        // Working copy that mirrors the controller list after each call, so every index passed to
        // the controller is valid at that moment.
        val allItems = oldAttachments.toMutableList()
        attachmentsToRemove.forEach {
            val index = allItems.indexOf(it)
            allItems.removeAt(index)
            this.getMediaController().removeMediaItem(index)
        }
        val allItemsQueue = LinkedList<Attachment>(allItems)

        updatedAttachments.forEachIndexed { index, attachment ->
            if (attachment in allItemsQueue) {
                when (attachment) {
                    // Already at the right position
                    allItemsQueue.getOrNull(index) -> {}

                    else -> {
                        val startIndex = allItemsQueue.indexOf(attachment)
                        val item = allItemsQueue.removeAt(startIndex)
                        allItemsQueue.add(index, item)
                        this.getMediaController().moveMediaItem(startIndex, index)
                    }
                }
            } else {
                allItemsQueue.add(index, attachment)
                addMediaItem(this.getMediaController(), index, attachment)
            }
        }
    }

    private fun addMediaItem(
        controller: MediaController,
        index: Int,
        attachment: Attachment,
    ) {
        val attachmentFile = mediaItemService.internalFileService.getFileForName(attachment.relativeFilePath)

        // The title is the resource string followed by the 1-based position at insertion. It is
        // not renumbered when the item moves later.
        val title = "${mediaItemService.context.getString(R.string.record)} ${index + 1}"
        val uri = Uri.fromFile(attachmentFile)

        val image = mediaItemService.pngBytes

        val metadata =
            MediaMetadata
                .Builder()
                .setTitle(title)
                .setArtworkData(image, MediaMetadata.PICTURE_TYPE_FRONT_COVER)
                .build()

        val mediaItem =
            MediaItem
                .Builder()
                .setUri(uri)
                .setMediaMetadata(metadata)
                .build()

        controller.addMediaItem(index, mediaItem)
    }
}
