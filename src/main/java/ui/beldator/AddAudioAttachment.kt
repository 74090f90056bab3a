/*
 * Handles the add-audio action: logs an analytics event, has the view model stop any playing audio
 * through StopAudioContinuation, then opens the audio recording sheet.
 */
package ui.beldator

import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import audiorecord.AudioRecordSheetFragment

class AddAudioAttachment(private val fragment: BeldaTorFragment) : () -> Unit {

    override fun invoke() {
        fragment.analytics.logEvent(null, "attachment_add_audio")
        with(fragment.viewModel) {
            execute(false, StopAudioContinuation(viewModel = this))
        }
        fragment.childFragmentManager.run {
            val existing = findFragmentByTag(AudioRecordSheetFragment.TAG)
            // A new sheet is shown only when none is attached under the tag, so repeated taps
            // don't open a second sheet.
            if (existing == null || !existing.isAdded) {
                AudioRecordSheetFragment().show(this, AudioRecordSheetFragment.TAG)
            }
        }
    }
}
