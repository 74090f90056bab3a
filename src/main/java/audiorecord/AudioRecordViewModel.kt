/*
 * Gives the sheet the recorder's status and elapsed-time flows and handles pause/resume and
 * discarding. The sheet itself starts and stops the recording through audioRecordService.
 */
package audiorecord

import app.core.AttachmentFileStore
import app.core.AudioRecorder
import app.core.TimerState
import viewmodel.CoroutineViewModel

class AudioRecordViewModel(
    internal val audioRecordService: AudioRecorder,
    private val internalFileService: AttachmentFileStore
) : CoroutineViewModel() {

    val recordingState = audioRecordService.statusFlow
    val elapsedTime = audioRecordService.recordingStatusFlow

    /**
     * Only RUNNING and PAUSED switch; any other status is ignored, so a tap after the recording
     * has stopped does nothing.
     */
    fun toggleRecording() {
        when (audioRecordService.audioRecordStatus) {
            TimerState.RUNNING -> audioRecordService.pauseRecording()
            TimerState.PAUSED -> audioRecordService.resumeRecording()
            else -> Unit
        }
    }

    /** Stops and releases the recorder and drops the file it was writing. */
    fun deleteRecording() {
        audioRecordService.recorder.apply {
            stop()
            release()
        }
        // Cancelling stops the timer from ticking before the file is deleted.
        audioRecordService.elapsedTimer.timer.cancel()
        internalFileService.deleteFile(audioRecordService.outputPath)
    }
}
