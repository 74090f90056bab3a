/*
 * Runs the chosen attachment option when invoked. The image option logs an analytics event and
 * opens the system content picker for openable images, allowing several at once. The audio option
 * passes a RecordAudioEvent to a RecordAudioPermissionLambda built on the fragment.
 */
package com.lornenix.maxnote.ui.beldator

import android.content.Intent
import app.delegates.RecordAudioEvent
import com.lornenix.maxnote.domain.MimeType
import ui.beldator.RecordAudioPermissionLambda

/**
 * Runs the selected attachment option of [BeldaTorFragment]:
 * picking images or adding audio.
 */
class AttachmentOptionAction(
    private val fragment: BeldaTorFragment,
    private val action: OptionAction
) : () -> Unit {

    enum class OptionAction {
        ADD_IMAGE, ADD_AUDIO
    }

    override fun invoke() {
        when (action) {
            OptionAction.ADD_IMAGE -> {
                fragment.analytics.logEvent(null, "attachment_add_image")
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = MimeType.IMAGE.mimeValue
                // The picked images come back to the fragment's onActivityResult under request
                // code 2.
                fragment.startActivityForResult(intent, 2)
            }

            OptionAction.ADD_AUDIO -> {
                // Current playback is stopped (AddAudioAttachment) once RECORD_AUDIO is granted.
                RecordAudioPermissionLambda(fragment)(RecordAudioEvent(0))
            }
        }
    }
}
