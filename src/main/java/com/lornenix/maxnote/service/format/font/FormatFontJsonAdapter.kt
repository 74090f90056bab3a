/*
 * Converts FormatFont to and from a JSON object keyed id, timeCreated and fontName. Reading fills
 * three nullable locals in one pass and builds the value only after the object closes. Writing
 * emits the three keys in a fixed order, each through a sub-adapter fetched from Moshi at
 * construction.
 */
package com.lornenix.maxnote.service.format.font

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FormatFontJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FormatFont>() {
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("FormatFont").append(')')
    }

    /**
     * The order of keys here fixes the indices 0, 1 and 2 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "timeCreated", "fontName")

    /**
     * One primitive long adapter serves both id and timeCreated.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "fontName")

    override fun fromJson(reader: JsonReader): FormatFont {
        var id: Long? = null
        var timeCreated: Long? = null
        var fontName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value. Names not listed here give -1 and are skipped
            // along with their value.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> timeCreated = longAdapter.fromJson(reader) ?: throw unexpectedNull("timeCreated",
                    "timeCreated", reader)
                2 -> fontName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("fontName",
                    "fontName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is required: {"id":5,"fontName":"Serif"} lacks timeCreated and throws here,
        // while an explicit null already threw inside the loop.
        return FormatFont(
            id = id ?: throw missingProperty("id", "id", reader),
            timeCreated = timeCreated ?: throw missingProperty("timeCreated", "timeCreated",
                reader),
            fontName = fontName ?: throw missingProperty("fontName", "fontName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FormatFont?) {
        // Null is refused, so nullable use needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("timeCreated")
        longAdapter.toJson(writer, value.timeCreated)
        writer.name("fontName")
        stringAdapter.toJson(writer, value.fontName)
        writer.endObject()
    }
}
