package com.lornenix.maxnote.domain

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import app.notes.util.DialogUtils

@Keep
@Parcelize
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
}

val ChecklistItem.isNotCompleted: Boolean get() = isCompleted.not()

/**
 * Compares position by position and ignores id, so items recreated with new ids still match.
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
