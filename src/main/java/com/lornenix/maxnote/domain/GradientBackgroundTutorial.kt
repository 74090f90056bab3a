/*
 * Holds four on/off flags for the steps of the gradient background tutorial, each true by default,
 * and maps them to JSON keys that match the property names.
 */
package com.lornenix.maxnote.domain

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GradientBackgroundTutorial(
    @Json(name = "isExpandTutorialEnabled") val isExpandTutorialEnabled: Boolean = true,
    @Json(name = "isClickTutorialEnabled") val isClickTutorialEnabled: Boolean = true,
    @Json(name = "isMoveTutorialEnabled") val isMoveTutorialEnabled: Boolean = true,
    @Json(name = "isCollapseTutorialEnabled") val isCollapseTutorialEnabled: Boolean = true,
)
