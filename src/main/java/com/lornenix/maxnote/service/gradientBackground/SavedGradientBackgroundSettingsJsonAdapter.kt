/*
 * Converts SavedGradientBackgroundSettings to and from a five-key JSON object with Moshi. Reading
 * accepts keys in any order, skips unknown ones and rejects explicit nulls. It also records in a
 * bitmask which fields that have defaults were present. If all were present, the public
 * constructor is called; otherwise a reflective constructor fills the missing fields from
 * defaults, and that constructor is looked up once and cached. Writing always emits all five keys
 * in a fixed order.
 */
package com.lornenix.maxnote.service.gradientBackground

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SavedGradientBackgroundSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SavedGradientBackgroundSettings>() {

    /**
     * The index in this list is the value selectName returns, so when branches 0 to 4 must keep
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "timeCreated",
        "colors",
        "speed",
        "dimBackgroundInDarkTheme",
    )
    /**
     * One Long adapter serves both id and timeCreated.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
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
    private var constructorCache: Constructor<SavedGradientBackgroundSettings>? = null

    override fun fromJson(reader: JsonReader): SavedGradientBackgroundSettings {
        var id = 0L
        var timeCreated = 0L
        var colors: List<Int>? = null
        var speed = 0f
        var dimBackground = false
        // A set bit marks a constructor parameter that falls back to its default value.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options (-1) are skipped together with their value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a JSON null throws instead of falling back to the
                    // default.
                    id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    timeCreated = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeCreated", "timeCreated", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                // colors clears no mask bit, so bit 2 stays set in every outcome; a missing colors
                // key throws missingProperty below.
                2 -> colors = colorsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("colors", "colors", reader)
                3 -> {
                    speed = speedAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("speed", "speed", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    dimBackground = dimBackgroundAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "dimBackgroundInDarkTheme", "dimBackgroundInDarkTheme", reader,
                        )
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()

        // 0xffffffe4 is -1 with bits 0, 1, 3 and 4 cleared, meaning id, timeCreated, speed and
        // dimBackgroundInDarkTheme were all read. If speed was absent, the mask is 0xffffffec, bit
        // 3 stays set and the path below is taken.
        if (mask == 0xffffffe4.toInt()) {
            return SavedGradientBackgroundSettings(
                id,
                timeCreated,
                colors ?: throw Util.missingProperty("colors", "colors", reader),
                speed,
                dimBackground,
            )
        }

        // The parameter types must match the class's default-arguments constructor: the five
        // fields, then the Int mask and the marker; a mismatch throws NoSuchMethodException.
        // Concurrent first calls may each look it up, and either result is cached.
        val localConstructor = constructorCache ?: SavedGradientBackgroundSettings::class.java
            .getDeclaredConstructor(
                java.lang.Long.TYPE,
                java.lang.Long.TYPE,
                MutableList::class.java,
                java.lang.Float.TYPE,
                java.lang.Boolean.TYPE,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorCache = it }
        return localConstructor.newInstance(
            id,
            timeCreated,
            colors ?: throw Util.missingProperty("colors", "colors", reader),
            speed,
            dimBackground,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: SavedGradientBackgroundSettings?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("timeCreated")
        longAdapter.toJson(writer, value.timeCreated)
        writer.name("colors")
        colorsAdapter.toJson(writer, value.colors)
        writer.name("speed")
        speedAdapter.toJson(writer, value.speed)
        writer.name("dimBackgroundInDarkTheme")
        dimBackgroundAdapter.toJson(writer, value.dimBackgroundInDarkTheme)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SavedGradientBackgroundSettings)"
}
