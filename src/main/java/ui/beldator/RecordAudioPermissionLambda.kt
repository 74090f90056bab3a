package ui.beldator

import android.Manifest
import app.delegates.RecordAudioEvent
import app.tasks.PermissionUtils

class RecordAudioPermissionLambda(fragment: BeldaTorFragment) :
    Function1<RecordAudioEvent, Unit> {
    private val fragment: BeldaTorFragment = fragment

    override fun invoke(it: RecordAudioEvent) {
        // The event's contents are unused; every event requests RECORD_AUDIO and passes
        // AddAudioAttachment as the follow-up.
        PermissionUtils.requestPermissionForFragment(
            fragment,
            Manifest.permission.RECORD_AUDIO,
            AddAudioAttachment(fragment)
        )
    }
}
