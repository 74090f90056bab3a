/*
 * Holds a user-chosen image order as a list of attachment ids. Moshi reads and writes it under the
 * key "imagesOrder", and it is parceled by hand.
 */
package com.lornenix.maxnote.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OrderData(
    @Json(name = "imagesOrder") val imagesOrder: List<Long> = emptyList()
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the count first so that createFromParcel knows how many longs to read. Both sides
        // must keep this order.
        dest.writeInt(imagesOrder.size)
        imagesOrder.forEach(dest::writeLong)
    }

    companion object CREATOR : Parcelable.Creator<OrderData> {
        override fun createFromParcel(parcel: Parcel): OrderData {
            val size = parcel.readInt()
            val list = List(size) { parcel.readLong() }
            return OrderData(list)
        }

        override fun newArray(size: Int): Array<OrderData?> {
            return arrayOfNulls(size)
        }
    }
}
