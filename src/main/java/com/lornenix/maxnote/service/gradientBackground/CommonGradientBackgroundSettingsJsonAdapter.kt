/*
 * Reads and writes the gradient background settings as a JSON object with the keys colors, speed
 * and dimBackgroundInDarkTheme. The constructor gets one delegate adapter per field from Moshi.
 * fromJson matches each name by its index in the options table, keeps 1 and false when speed or
 * the dim flag is absent, and builds the settings once the object ends. toJson writes all three
 * keys in that same order. A missing colors key throws.
 */
package com.lornenix.maxnote.service.gradientBackground

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [CommonGradientBackgroundSettings] (the class asks for a generated one). A
 * missing speed or dim flag reads as the declared default; colors are required.
 */
class CommonGradientBackgroundSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommonGradientBackgroundSettings>() {

    /**
     * Index order is what fromJson's branches test: 0 colors, 1 speed, 2 the dim flag.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("colors", "speed", "dimBackgroundInDarkTheme")
    private val colorsAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(),
        "colors",
    )
    private val speedAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "speed")
    private val dimBackgroundAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "dimBackgroundInDarkTheme")

    override fun fromJson(reader: JsonReader): CommonGradientBackgroundSettings {
        var colors: List<Int>? = null
        // Starting values used when a key is absent, so {"colors":[1,2]} reads as speed 1.0 with
        // no dimming.
        var speed = 1f
        var dimBackground = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields do not fail the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> colors = colorsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("colors", "colors", reader)
                1 -> speed = speedAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("speed", "speed", reader)
                2 -> dimBackground = dimBackgroundAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "dimBackgroundInDarkTheme", "dimBackgroundInDarkTheme", reader,
                    )
            }
        }
        reader.endObject()
        // colors is still null here only when the key never appeared, and that throws a
        // missing-property error instead of building the settings.
        return CommonGradientBackgroundSettings(
            colors ?: throw Util.missingProperty("colors", "colors", reader),
            speed,
            dimBackground,
        )
    }

    override fun toJson(writer: JsonWriter, value: CommonGradientBackgroundSettings?) {
        if (value == null) {
            // Null is rejected here; wrapping this adapter with nullSafe writes it as JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("colors")
        colorsAdapter.toJson(writer, value.colors)
        writer.name("speed")
        speedAdapter.toJson(writer, value.speed)
        writer.name("dimBackgroundInDarkTheme")
        dimBackgroundAdapter.toJson(writer, value.dimBackgroundInDarkTheme)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CommonGradientBackgroundSettings)"
}
