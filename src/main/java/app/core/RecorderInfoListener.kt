/*
 * Sets the owning AudioRecorder's state to FINISHING when MediaRecorder reports that the maximum
 * duration was reached; other info events are ignored.
 */
package app.core

import android.media.MediaRecorder

class RecorderInfoListener(val owner: AudioRecorder) : MediaRecorder.OnInfoListener {
    override fun onInfo(recorder: MediaRecorder, what: Int, extra: Int) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            owner.audioRecordStatus = TimerState.FINISHING
        }
    }
}
