/*
 * A bottom sheet that starts an audio recording when it is first created and controls it with
 * three buttons: run/pause goes through the view model, stop finishes the recording and hands its
 * path to a listener, and delete discards it. The UI follows the recorder status. It is drawn once
 * from the current status without animation, then redrawn with animation on each value of the
 * status flow, while a second flow keeps the timer text current. The recorder, elapsed timer and
 * status all live in the view model's audioRecordService, which this fragment changes directly
 * when starting and stopping.
 */
package audiorecord

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import sheet.behavior as sheetBehavior
import app.callbacks.applyWindowInsets
import app.callbacks.animateToVisible as fadeInAndShow
import app.callbacks.animateToGone as fadeOutAndHide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lornenix.maxnote.R
import com.lornenix.maxnote.common.dataBinding.FragmentBindingProperty
import com.lornenix.maxnote.databinding.SheetAudioRecordBinding
import util.ContextUtil
import app.platform.ContextUtil as PlatformContextUtil
import app.core.TimerState
import app.util2.AppUtils
import base.BaseBottomSheetFragment
import com.lornenix.maxnote.ui.audio.AudioRecordListener
import javax.inject.Inject

class AudioRecordSheetFragment : BaseBottomSheetFragment(R.layout.sheet_audio_record) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var listener: AudioRecordListener
    private val viewModel: AudioRecordViewModel by viewModels { viewModelFactory }
    /**
     * Set once the sheet is dismissing, so onStop does not run stopRecording a second time on a
     * recorder that is already released.
     */
    private var isViewDestroyed = false

    private val binding by FragmentBindingProperty<SheetAudioRecordBinding>()
    private val playDuration: Long by lazy { resources.getInteger(R.integer.audio_play_duration).toLong() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.root.applyWindowInsets { v, insets, initialPadding ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            v.updatePadding(
                bottom = initialPadding.bottom + bars.bottom
            )

            insets
        }

        binding.runPauseButton.setOnClickListener {
            viewModel.toggleRecording()
        }
        binding.stopButton.setOnClickListener {
            stopRecording()
            dismiss()
        }
        binding.deleteButton.setOnClickListener {
            viewModel.deleteRecording()
            dismiss()
        }

        // Draws the current status right away without animation, so the sheet shows the right
        // state before the flows below are collected.
        viewModel.audioRecordService.audioRecordStatus.let { updateUi(it, false) }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.recordingState.collect { updateUi(it, true) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.elapsedTime.collect {
                binding.timerText.text = AppUtils.formatDuration(it)
            }
        }

        sheetBehavior.apply {
            isDraggable = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // The bundle is non-null when the fragment is recreated, for example after a configuration
        // change, so a recording already in progress is not prepared and started again.
        if (savedInstanceState == null) {
            // Short haptic feedback, then start recording
            PlatformContextUtil.vibrate(requireContext(), 40)
            val service = viewModel.audioRecordService
            service.recorder.apply {
                prepare()
                start()
            }
            service.elapsedTimer.restart()
            service.audioRecordStatus = TimerState.RUNNING
        }
    }

    override fun dismiss() {
        isViewDestroyed = true
        super.dismiss()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen ends the recording, but a configuration change does not. The
        // isViewDestroyed check skips this when the stop or delete button has already dismissed
        // the sheet.
        if ((!requireActivity().isChangingConfigurations) && (!isViewDestroyed)) {
            stopRecording()
            dismiss()
        }
    }

    /**
     * With animate false, visibility is set directly; with true, pausedBackground fades over
     * playDuration. RUNNING shows the pulsing background and the pause icon, and any status other
     * than RUNNING or FINISHING shows the play icon and the paused overlay.
     */
    private fun updateUi(status: TimerState, animate: Boolean) {
        when (status) {
            TimerState.RUNNING -> {
                binding.animationBackground.apply {
                    visibility = View.VISIBLE
                    startAnimation(ContextUtil.loadAnimation(requireContext(), R.anim.pulse))
                }
                binding.playIcon.setImageResourceAnimated(R.drawable.ic_pause_64dp, animate, false)
                binding.pausedBackground.apply {
                    clearAnimation()
                    if (animate) {
                        fadeOutAndHide(playDuration)
                    } else {
                        visibility = View.GONE
                    }
                }
            }
            TimerState.FINISHING -> {
                // A FINISHING status from the flow ends the recording just as the stop button
                // does.
                stopRecording()
                dismiss()
            }
            else -> {
                binding.animationBackground.apply {
                    clearAnimation()
                    visibility = View.INVISIBLE
                }
                binding.playIcon.setImageResourceAnimated(R.drawable.ic_play_arrow_64dp, animate, false)
                binding.pausedBackground.apply {
                    clearAnimation()
                    if (animate) {
                        fadeInAndShow(playDuration)
                    } else {
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Must run before the recorder is released elsewhere, since it calls stop and release on it.
     * The listener from onAttach receives the output path.
     */
    private fun stopRecording() {
        // Play sound
        MediaPlayer.create(requireContext(), R.raw.glasses).apply {
            // The player releases itself when the sound ends, so no reference to it is kept.
            setOnCompletionListener { release() }
            start()
        }

        val service = viewModel.audioRecordService
        service.recorder.apply {
            stop()
            release()
        }
        val timer = service.elapsedTimer
        timer.timer.cancel()
        // Add the time since the last start to the elapsed time
        timer.durationMs = System.currentTimeMillis() + timer.durationMs - timer.lastTickMs
        service.audioRecordStatus = TimerState.STOPPED
        listener.onAudioRecorded(
            relativeFilePath = viewModel.audioRecordService.outputPath
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses the first fragment in the activity's fragment manager that implements
        // AudioRecordListener. If there is none, error throws IllegalStateException during attach.
        listener = requireActivity().supportFragmentManager.fragments
            .filterIsInstance<AudioRecordListener>().firstOrNull()
            ?: error("Dialog listener must be nonnull")
    }

    companion object {
        val TAG: String = javaClass.name
    }
}
