/*
 * Describes a stored file attachment and lets it travel in a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the seven fields in the same order and types, or values
 * shift into the wrong fields.
 */
package com.lornenix.maxnote.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.notes.util.DialogUtils

/**
 * Defaults give each new instance a random id and the current creation time.
 */
@Keep
data class Attachment(
    val id: Long = DialogUtils.randomUuidLong(),
    val timeCreated: Long = System.currentTimeMillis(),
    val name: String = "",
    val sizeBytes: Long = 0,
    val mimeType: MimeType = MimeType.FILE,
    val relativeFilePath: String = "",
    val durationMs: Long = 0,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(id)
            writeLong(timeCreated)
            writeString(name)
            writeLong(sizeBytes)
            // The enum travels by name, so valueOf in createFromParcel throws if the reader does
            // not know that name.
            writeString(mimeType.name)
            writeString(relativeFilePath)
            writeLong(durationMs)
        }
    }

    class Creator : Parcelable.Creator<Attachment> {
        override fun createFromParcel(parcel: Parcel) = Attachment(
            id = parcel.readLong(),
            timeCreated = parcel.readLong(),
            name = parcel.readString()!!,
            sizeBytes = parcel.readLong(),
            mimeType = MimeType.valueOf(parcel.readString()!!),
            relativeFilePath = parcel.readString()!!,
            durationMs = parcel.readLong()
        )

        override fun newArray(size: Int): Array<Attachment?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attachment> = Creator()
    }
}
