/*
 * Sets up a MediaRecorder that writes microphone audio as AAC in MPEG-4 to a timestamp-named file,
 * and keeps an ElapsedTimer and a state flow in step with it. Pause and resume drive the recorder,
 * the timer and the state together, and RecorderInfoListener moves the state to FINISHING.
 */
package app.core

import android.media.MediaRecorder
import app.flow.FlowPropertyDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import taskexec.ElapsedTimer
import java.io.File
import java.util.concurrent.TimeUnit

class AudioRecorder(internalFileService: AttachmentFileStore) {
    val elapsedTimer = ElapsedTimer()
    val recordingStatusFlow: MutableStateFlow<Long> = elapsedTimer.durationDelegate
    val recorder = MediaRecorder()

    val statusFlow = MutableStateFlow(TimerState.INITIAL)
    var audioRecordStatus by FlowPropertyDelegate(statusFlow)

    val outputPath: String
    init {
        val timestamp = System.currentTimeMillis()
        val outputFileName = internalFileService.buildRecordFileName(timestamp)
        val outputFile = File(internalFileService.getRecordsDir(), outputFileName)
        val format = MediaRecorder.OutputFormat.MPEG_4
        // The recorder writes to a File under getRecordsDir, while outputPath is what
        // getRecordPath returns for the same file name.
        outputPath = internalFileService.getRecordPath(outputFileName)

        recorder.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(format)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioEncodingBitRate(48000)
            setAudioSamplingRate(44100)
            // Caps recording at 600000 ms (10 minutes), and reaching the cap triggers the
            // FINISHING transition in RecorderInfoListener.
            setMaxDuration(TimeUnit.MINUTES.toMillis(10).toInt())
            setOutputFile(outputFile.absolutePath)
            setOnInfoListener(RecorderInfoListener(this@AudioRecorder))
        }
    }

    /** Pauses the recorder and its timer, counting the time since the last tick. */
    fun pauseRecording() {
        recorder.pause()
        elapsedTimer.timer.cancel()
        // Adds the time since the last tick, which the cancelled timer would otherwise drop, so
        // durationMs stays accurate across pauses.
        elapsedTimer.durationMs += System.currentTimeMillis() - elapsedTimer.lastTickMs
        audioRecordStatus = TimerState.PAUSED
    }

    fun resumeRecording() {
        recorder.resume()
        elapsedTimer.restart()
        audioRecordStatus = TimerState.RUNNING
    }
}
