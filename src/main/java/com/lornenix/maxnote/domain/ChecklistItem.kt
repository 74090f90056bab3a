/*
 * Models one checklist entry that Moshi can map to JSON and Android can pass through a Parcel. The
 * write order in writeToParcel must match the read order in Creator. Extensions add a negated
 * completion check and a list comparison.
 */
package com.lornenix.maxnote.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.notes.util.DialogUtils

@Keep
@JsonClass(generateAdapter = true)
data class ChecklistItem(
    @Json(name = "id") val id: Long = DialogUtils.randomUuidLong(),
    @Json(name = "text") var text: String = "",
    @Json(name = "isCompleted") var isCompleted: Boolean = false,
    @Json(name = "isSimpleText") var isSimpleText: Boolean = false
) : Parcelable {

    fun invertCompletedState() {
        isCompleted = isCompleted.not()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(text)
        // Booleans travel as 1 or 0.
        dest.writeInt(if (isCompleted) 1 else 0)
        dest.writeInt(if (isSimpleText) 1 else 0)
    }

    class Creator : Parcelable.Creator<ChecklistItem> {
        /**
         * Reads fields in the order they were written; any nonzero int becomes true, and a null
         * text throws.
         */
        override fun createFromParcel(parcel: Parcel) = ChecklistItem(
            id = parcel.readLong(),
            text = parcel.readString()!!,
            isCompleted = parcel.readInt() != 0,
            isSimpleText = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ChecklistItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChecklistItem> = Creator()
    }
}

val ChecklistItem.isNotCompleted: Boolean get() = isCompleted.not()

/**
 * Matches item by item on text and both flags but ignores id; unequal sizes fail at once, and two
 * empty lists are equal.
 */
fun List<ChecklistItem>.weakEquals(anotherList: List<ChecklistItem>): Boolean {

    if (this.size != anotherList.size) {
        return false
    }

    for (i in this.indices) {
        val first = this[i]
        val second = anotherList[i]

        if (first.text != second.text ||
            first.isCompleted != second.isCompleted ||
            first.isSimpleText != second.isSimpleText
        ) {
            return false
        }
    }

    return true
}
