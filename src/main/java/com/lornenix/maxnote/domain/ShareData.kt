/*
 * Carries a title, text and list of Uris for sharing, and is parceled by hand.
 */
package com.lornenix.maxnote.domain

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ShareData(
    val title: String,
    val text: String,
    val uris: List<Uri>
) : Parcelable {

    /**
     * The field order here is title, text, count, then each Uri. createFromParcel must read them
     * in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(text)
        dest.writeInt(uris.size)
        uris.forEach {
            dest.writeParcelable(it, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ShareData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ShareData {
            // Throws if a null string was written, so both strings must be non-null.
            val title = parcel.readString()!!
            val text = parcel.readString()!!

            val urisSize = parcel.readInt()
            // readParcelable returns nullable Uris. The cast assumes that none of them is null.
            val uris: List<Uri> = List(urisSize) {
                parcel.readParcelable<Uri>(ShareData::class.java.classLoader)
            } as List<Uri>

            return ShareData(title, text, uris)
        }

        override fun newArray(size: Int): Array<ShareData?> {
            return arrayOfNulls(size)
        }
    }
}
