/*
 * List entry for one audio attachment, with its waveform amplitudes, duration and size; its id
 * defaults to the attachment's id.
 */
package app.audio

import adapter.DelegateItem
import com.lornenix.maxnote.domain.Attachment

data class AudioAdapterItem(
    val attachment: Attachment,
    val amplitudes: List<Int>,
    val durationMs: Long,
    val sizeBytes: Long,
    override val id: Long = attachment.id,
) : DelegateItem
