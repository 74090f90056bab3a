/*
 * On a record-audio event, asks the fragment to request the RECORD_AUDIO permission and passes it
 * an AddAudioAttachment built for the same fragment. The event itself is not read.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import android.Manifest
import app.delegates.RecordAudioEvent
import app.tasks.requestPermission

class RecordAudioPermissionLambda(fragment: BeldaTorFragment) :
    Function1<RecordAudioEvent, Unit> {
    private val fragment: BeldaTorFragment = fragment

    override fun invoke(it: RecordAudioEvent) {
        fragment.requestPermission(
            Manifest.permission.RECORD_AUDIO,
            AddAudioAttachment(fragment)
        )
    }
}
