/*
 * Converts TeldaTor to and from a JSON object with the single key fontNames, handing the list
 * itself to a List<String> adapter obtained from Moshi.
 */
package com.lornenix.maxnote.service.format.font

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.unexpectedNull

class TeldaTorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TeldaTor>() {
    /**
     * The capacity passed to buildString is only a sizing hint and does not change the text.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TeldaTor").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("fontNames")

    private val listAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "fontNames")

    override fun fromJson(reader: JsonReader): TeldaTor {
        var fontNames: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values, so extra fields in stored JSON do not
            // make parsing fail.
            when (reader.selectName(options)) {
                0 -> fontNames = listAdapter.fromJson(reader)
                    ?: throw unexpectedNull("fontNames", "fontNames", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing fontNames key yields an empty list, matching the constructor default, but an
        // explicit null throws in the loop: {} gives no names, while {"fontNames":null} fails.
        return TeldaTor(
            fontNames = fontNames ?: emptyList()
        )
    }

    override fun toJson(writer: JsonWriter, value: TeldaTor?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("fontNames")
        listAdapter.toJson(writer, value.fontNames)
        writer.endObject()
    }
}
