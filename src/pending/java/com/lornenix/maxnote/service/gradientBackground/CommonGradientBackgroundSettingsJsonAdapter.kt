package com.lornenix.maxnote.service.gradientBackground

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The adapter that Moshi's code generation makes for [CommonGradientBackgroundSettings]
 * (@JsonClass(generateAdapter = true)); Moshi finds it by name.
 */
class CommonGradientBackgroundSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommonGradientBackgroundSettings>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "colors",
        "speed",
        "dimBackgroundInDarkTheme",
    )
    private val colorsAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(),
        "colors",
    )
    private val speedAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "speed")
    private val dimBackgroundAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "dimBackgroundInDarkTheme")

    @Volatile
    private var constructorCache: Constructor<CommonGradientBackgroundSettings>? = null

    override fun fromJson(reader: JsonReader): CommonGradientBackgroundSettings {
        var colors: List<Int>? = null
        var speed = 0f
        var dimBackground = false
        // A set bit marks a constructor parameter that falls back to its default value.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> colors = colorsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("colors", "colors", reader)
                1 -> {
                    speed = speedAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("speed", "speed", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    dimBackground = dimBackgroundAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "dimBackgroundInDarkTheme", "dimBackgroundInDarkTheme", reader,
                        )
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()

        if (mask == 0xfffffff9.toInt()) {
            return CommonGradientBackgroundSettings(
                colors ?: throw Util.missingProperty("colors", "colors", reader),
                speed,
                dimBackground,
            )
        }

        val localConstructor = constructorCache ?: CommonGradientBackgroundSettings::class.java
            .getDeclaredConstructor(
                MutableList::class.java,
                java.lang.Float.TYPE,
                java.lang.Boolean.TYPE,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorCache = it }
        return localConstructor.newInstance(
            colors ?: throw Util.missingProperty("colors", "colors", reader),
            speed,
            dimBackground,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: CommonGradientBackgroundSettings?) {
        if (value == null) {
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
