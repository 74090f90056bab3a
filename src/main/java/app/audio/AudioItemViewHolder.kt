/*
 * Shows one audio attachment in a list row as a waveform seek bar, a play/pause icon, a time label
 * and an options menu. bind stores the item and colors the waveform from the category display
 * data. onAttached starts collecting the shared playback flow, keeping only data whose playbackId
 * matches this attachment's id and using the default state otherwise. Play taps, menu choices and
 * user seeks are passed out through the onPlay, onPause and onAction callbacks rather than handled
 * here. Both bind and onAttached restart a job that mirrors the seek bar's touching state into the
 * shared touch helper, and onDetached cancels both jobs.
 */
package app.audio

import action.MenuItemModel
import adapter.DelegateViewHolder
import action.NoteAction
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import contextutil.color as getColorCompat
import app.view.inflater
import app.touch.ViewTouchingInfoHelper
import app.ui.effects.CategoryDisplayData
import app.ui.effects.CategoryDisplayDataProvider
import app.util2.AppUtils
import app.view.findLifecycleOwner
import audio.AudioPlaybackData
import audio.AudioState
import com.lornenix.maxnote.R
import com.lornenix.maxnote.databinding.ListItemAudioBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.math.roundToLong

class AudioItemViewHolder(
    view: RecyclerView,
    private val categoryDisplayDataProvider: CategoryDisplayDataProvider,
    private val colorProvider: () -> Int,
    private val audioPlaybackDataFlowProvider: () -> Flow<AudioPlaybackData>,
    private val viewTouchingInfoHelperProvider: () -> ViewTouchingInfoHelper,
    private val onPlay: (AudioAdapterItem, Long) -> Unit,
    private val onPause: (AudioAdapterItem) -> Unit,
    private val onAction: (AudioAdapterItem, MenuItemModel) -> Unit,
    // Inflated before the base constructor so that its root can be passed up.
    private val binding: ListItemAudioBinding = view.inflater(false)
) : DelegateViewHolder<AudioAdapterItem>(binding.root) {

    /**
     * Set in bind and read by every listener and by the playback collector, so bind has to run
     * before any click or emission reaches this holder.
     */
    private lateinit var adapterItem: AudioAdapterItem
    private lateinit var displayData: CategoryDisplayData

    private var playbackJob: Job? = null
    private var progressJob: Job? = null

    /**
     * Holds either this attachment's playback data or the default state, never another item's
     * data; it is replaced only by the collector started in onAttached.
     */
    private var playbackState: AudioPlaybackData = AudioState.DEFAULT_PLAYBACK_STATE

    private val textColor = itemView.context.getColorCompat(R.color.textTheme)
    private val textLightColor = itemView.context.getColorCompat(R.color.textLightTheme)
    private val buttonBackgroundColor = itemView.context.getColorCompat(R.color.buttonNoteBackgroundTheme)

    init {
        binding.playButton.setOnClickListener {
            val isPlaying = playbackState.isPlaying
            val playbackId = playbackState.playbackId

            // Playback starts from wherever the thumb sits: progress 25 on a 60000 ms item gives
            // 15000 ms.
            val startMillis = progressToMillis(binding.waveformSeekBar.getProgressCorrected())

            // Pause only if the audio now playing is this attachment; if another item is playing
            // or nothing is, start this one.
            if (isPlaying && playbackId == adapterItem.attachment.id) {
                onPause(adapterItem)
            } else {
                onPlay(adapterItem, startMillis)
            }
        }

        binding.moreButton.setOnClickListener {
            val menuModel = PopupMenu(itemView.context, binding.moreButton).apply { inflate(R.menu.menu_audio_options) }
            menuModel.setOnMenuItemClickListener { menuItem ->
                menuActions[menuItem.itemId]?.let { onAction(adapterItem, it) }
                true
            }
            menuModel.show()
        }

        // The label is refreshed on every progress change so that it can show the dragged position
        // while the bar is touched.
        binding.waveformSeekBar.setOnProgressChanged {
            updateTimeLabel()
        }

        // When enabled is true the icon is refreshed without animation; otherwise it animates only
        // for user changes, and a user change starts playback at the new position.
        binding.waveformSeekBar.setOnProgressChange { enabled, progress, fromUser ->
            if (enabled) {
                updatePlayButton(false)
            } else {
                updatePlayButton(fromUser)
                if (fromUser) {
                    onPlay(adapterItem, progressToMillis(progress))
                }
            }
        }
    }

    override fun bind(item: AudioAdapterItem) {
        adapterItem = item

        val solidColor = colorProvider()
        displayData = categoryDisplayDataProvider.getDisplayData(solidColor)

        binding.backgroundCard.setCardBackgroundColor(buttonBackgroundColor)

        binding.waveformSeekBar.setWaveBackgroundColor(displayData.cardColor)
        binding.waveformSeekBar.setWaveProgressColor(displayData.accentColor)
        binding.waveformSeekBar.setSampleFrom(item.amplitudes.toIntArray())

        updatePlayButton(false)

        // The previous collector is cancelled first so that rebinding does not leave several jobs
        // writing to the touch helper.
        progressJob?.cancel()
        // If no lifecycle owner is found, progressJob becomes null and touches are not forwarded.
        progressJob = findLifecycleOwner()?.launch {
            binding.waveformSeekBar.isTouching.collect { isTouching ->
                viewTouchingInfoHelperProvider().setViewTouching(isTouching)
            }
        }?.also { job ->
            job.invokeOnCompletion {
                // Runs on cancellation too, so a job stopped mid-drag does not leave the helper
                // reporting a touch.
                viewTouchingInfoHelperProvider().setViewTouching(false)
            }
        }
    }

    override fun onAttached() {
        playbackJob = findLifecycleOwner()?.launch {
            audioPlaybackDataFlowProvider().collect { data ->
                playbackState = if (adapterItem.attachment.id == data.playbackId) data else AudioState.DEFAULT_PLAYBACK_STATE
                updatePlayButton(true)
            }
        }
        // The touch job is restarted here because onDetached cancels it, and the row may be
        // reattached without being rebound.
        progressJob?.cancel()
        progressJob = findLifecycleOwner()?.launch {
            binding.waveformSeekBar.isTouching.collect { isTouching ->
                viewTouchingInfoHelperProvider().setViewTouching(isTouching)
            }
        }?.also { job ->
            job.invokeOnCompletion {
                viewTouchingInfoHelperProvider().setViewTouching(false)
            }
        }
    }

    override fun onDetached() {
        playbackJob?.cancel()
        progressJob?.cancel()
    }

    private fun progressToMillis(progress: Float): Long {
        // Progress is a percentage of the duration: 50f on an 8000 ms item gives 4000 ms, and a
        // zero duration always gives 0.
        return (progress / 100f * adapterItem.durationMs).roundToLong()
    }

    private fun updatePlayButton(animate: Boolean) {
        // The thumb follows playback only while the user is not touching it, so updates never pull
        // it out from under a drag.
        if (binding.waveformSeekBar.getProgressCorrected() != playbackState.progress &&
            !binding.waveformSeekBar.isTouching.value) {
            binding.waveformSeekBar.setProgress(playbackState.progress)
        }

        updateTimeLabel()

        val drawableId: Int
        val isPlaying = playbackState.isPlaying

        if (isPlaying) {
            drawableId = R.drawable.ic_pause
        } else {
            drawableId = R.drawable.ic_play_arrow
        }

        binding.playIcon.setImageResourceAnimated(
            drawableId,
            animate,
            false
        )
    }

    private fun updateTimeLabel() {
        val millis: Long

        // The label shows this item's live position while it plays, otherwise the touched
        // position, and otherwise the full duration.
        if (adapterItem.attachment.id == playbackState.playbackId && playbackState.isPlaying) {
            millis = playbackState.currentPositionMs
        } else if (binding.waveformSeekBar.isTouching.value) {
            millis = progressToMillis(binding.waveformSeekBar.getProgressCorrected())
        } else {
            millis = adapterItem.durationMs
        }

        binding.timeLabel.text = AppUtils.formatDuration(millis)

        val isPlaying = adapterItem.attachment.id == playbackState.playbackId && playbackState.isPlaying

        val isTracking = binding.waveformSeekBar.isTouching.value

        val color: Int

        // The darker text color marks a row that is playing or being dragged; idle rows use the
        // lighter one.
        if (isPlaying || isTracking) {
            color = textColor
        } else {
            color = textLightColor
        }

        binding.timeLabel.setTextColor(color)
    }

    companion object {
        const val DEFAULT_INT = 0

        /** The options menu's entries and the actions they stand for. */
        private val menuActions = mapOf(
            R.id.action_share to NoteAction.SHARE, R.id.action_open_with to NoteAction.OPEN_WITH,
            R.id.action_save_to_downloads to NoteAction.SAVE_TO_DOWNLOADS, R.id.action_delete to NoteAction.DELETE,
        )
    }
}
