/*
 * Gradient background settings saved with their own id and creation time, both serialized
 * alongside colors, speed and the dim flag.
 */
package com.lornenix.maxnote.service.gradientBackground

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import items.DataItem
import app.notes.util.DialogUtils

@Keep
@JsonClass(generateAdapter = true)
data class SavedGradientBackgroundSettings(
    @Json(name = "id")
    override val id: Long = DialogUtils.randomUuidLong(),
    @Json(name = "timeCreated")
    val timeCreated: Long = System.currentTimeMillis(),
    @Json(name = "colors")
    override val colors: List<Int>,
    @Json(name = "speed")
    override val speed: Float = 1f,
    @Json(name = "dimBackgroundInDarkTheme")
    override val dimBackgroundInDarkTheme: Boolean = false
) : GradientBackgroundSettings {

    /**
     * fields leaves out id and timeCreated, so two entries with the same colors, speed and dim
     * flag give equal lists.
     */
    override val fields: List<Any>
        get() = listOf(colors, speed, dimBackgroundInDarkTheme)

    override fun isDataNotEqual(other: DataItem): Boolean = !isDataEqual(other)
}
