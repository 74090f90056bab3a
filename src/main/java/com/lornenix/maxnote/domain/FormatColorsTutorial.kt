/*
 * Two persisted tutorial flags, both true when built without arguments or when their JSON field is
 * absent.
 */
package com.lornenix.maxnote.domain

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FormatColorsTutorial(
    @Json(name = "isDeleteTutorialEnabled") val isDeleteTutorialEnabled: Boolean = true,
    @Json(name = "isAddTutorialEnabled") val isAddTutorialEnabled: Boolean = true,
)
