package com.lornenix.maxnote.service.gradientBackground

import android.content.Context
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.core.content.ContextCompat
import app.gradient.ColorPalettes
import items.DataItem

@Keep
@JsonClass(generateAdapter = true)
data class CommonGradientBackgroundSettings(
    @Json(name = "colors")
    override val colors: List<Int>,
    @Json(name = "speed")
    override val speed: Float = 1f,
    @Json(name = "dimBackgroundInDarkTheme")
    override val dimBackgroundInDarkTheme: Boolean = false
) : GradientBackgroundSettings {

    companion object {
        /**
         * Colors come from scheme01 resolved against the context. Speed and dimming keep their
         * defaults, 1f and false.
         */
        fun createDefault(context: Context): CommonGradientBackgroundSettings {
            return CommonGradientBackgroundSettings(
                colors = ColorPalettes.scheme01Colors.map { ContextCompat.getColor(context, it) },
            )
        }
    }

    /**
     * The id is derived from content, so equal settings share an id and any change to a field
     * yields a new one.
     */
    override val id: Long
        get() = hashCode().toLong()

    override val fields: List<Any>
        get() = listOf(colors, speed, dimBackgroundInDarkTheme)

    override fun isDataNotEqual(other: DataItem): Boolean = !isDataEqual(other)

}
