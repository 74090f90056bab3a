package com.lornenix.maxnote.ui.beldator

import android.content.Intent
import app.ui.note.attachment.audio.AddAudioDialog
import com.lornenix.maxnote.domain.MimeType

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

    /**
     * Each instance performs one fixed option chosen at construction.
     */
    override fun invoke() {
        when (action) {
            OptionAction.ADD_IMAGE -> {
                fragment.analytics.logEvent("attachment_add_image")
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                // Lets the user select several images; CATEGORY_OPENABLE limits results to content
                // that can be opened as a stream.
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = MimeType.IMAGE.mimeValue
                // Request code 2 must match the check in the fragment's result handling.
                fragment.startActivityForResult(intent, 2)
            }

            OptionAction.ADD_AUDIO -> {
                fragment.analytics.logEvent("attachment_add_audio")
                // Current playback is stopped before the audio dialog is offered.
                fragment.viewModel.audio.player.stop()
                val fragmentManager = fragment.parentFragmentManager
                val tag = AddAudioDialog.TAG
                val existing = fragmentManager.findFragmentByTag(tag)
                // Show the dialog only if it is not already there
                if (existing == null || !existing.Z()) {
                    AddAudioDialog().h1(fragmentManager, tag)
                }
            }
        }
    }
}
