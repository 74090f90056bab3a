/*
 * Links one note id to one attachment id. The pair is written to a Parcel as two longs, noteId
 * first, and Creator reads them back in that order.
 */
package com.lornenix.maxnote.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NoteAttachmentCrossRef(
    val noteId: Long,
    val attachmentId: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(noteId)
        parcel.writeLong(attachmentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NoteAttachmentCrossRef> {
        /**
         * The reads must mirror writeToParcel, or the two ids come back swapped.
         */
        override fun createFromParcel(parcel: Parcel): NoteAttachmentCrossRef {
            val noteId = parcel.readLong()
            val attachmentId = parcel.readLong()

            return NoteAttachmentCrossRef(noteId, attachmentId)
        }

        override fun newArray(size: Int): Array<NoteAttachmentCrossRef?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoteAttachmentCrossRef> = Creator()
    }
}
