/*
 * Parcelable snapshot of an audio queue, the attachment chosen to play and a playback position.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order: list size, each
 * attachment, a 0/1 presence flag for audioToPlay, the attachment itself if present, then
 * positionMs.
 */
package audio

import android.os.Parcel
import android.os.Parcelable
import com.lornenix.maxnote.domain.Attachment

data class AudioItem(
    val audios: List<Attachment>,
    val audioToPlay: Attachment?,
    val positionMs: Long,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AudioItem> {
        override fun createFromParcel(parcel: Parcel): AudioItem {
            // Example: two queued audios and nothing to play are read as size 2, two attachments,
            // flag 0, then the position.
            val length = parcel.readInt()
            val audioListNew = mutableListOf<Attachment>()
            repeat(length) {
                audioListNew.add(Attachment.CREATOR.createFromParcel(parcel))
            }
            // Any nonzero flag means an attachment follows, though writeToParcel only ever writes
            // 0 or 1.
            val hasAudioToPlay = parcel.readInt()
            val audioToPlay = if (hasAudioToPlay == 0) null else Attachment.CREATOR.createFromParcel(parcel)
            val positionMs = parcel.readLong()
            return AudioItem(audioListNew, audioToPlay, positionMs)
        }

        override fun newArray(size: Int): Array<AudioItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(audios.size)
            audios.forEach { audio -> audio.writeToParcel(out, flags) }
            if (audioToPlay == null) {
                writeInt(0)
            } else {
                writeInt(1)
                audioToPlay.writeToParcel(out, flags)
            }
            writeLong(positionMs)
        }
    }
}
